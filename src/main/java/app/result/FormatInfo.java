/*
 * Holds an integer code that is fixed at construction, plus a mutable flags value and name.
 */
package app.result;

public class FormatInfo {

    public final int code;
    public int flags;
    public String name;

    public FormatInfo(int code, int flags, String name) {
        this.code = code;
        this.flags = flags;
        this.name = name;
    }
}
