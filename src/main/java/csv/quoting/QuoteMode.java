/*
 * Names four quoting modes as plain constants with no behaviour.
 */
package csv.quoting;

public enum QuoteMode {
    EMPTY_SEPARATORS,
    EMPTY_QUOTES,
    BOTH,
    NEITHER
}
