/*
 * Declares an empty final class with no members.
 */
package app.export;

public final class ExportUtils {
}
