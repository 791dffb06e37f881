/*
 * Base type whose nested enum names each kind of content a scan can yield.
 */
package app.result;

public abstract class ParsedResult {
    public enum ParsedResultType {
        Url,
        Contact,
        Mail,
        Sms,
        Gps,
        Phone,
        Calendar,
        Wifi,
        Barcode,
        Text,
    }
}
