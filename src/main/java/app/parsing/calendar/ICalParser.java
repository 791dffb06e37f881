package app.parsing.calendar;

import android.util.Log;

import h.a.a.a.b_2;
import h.a.a.a.l;
import h.a.a.a.m;
import h.a.a.b.c0;
import h.a.a.b.e1;
import h.a.a.b.f0;
import h.a.a.b.x1.i_2;

import java.io.IOException;
import java.io.StringReader;

public class ICalParser {
    public static final String TAG = "c.e.a.a.i.a.a";

    public i_2 calendar;
    public c0 parser;

    /**
     * Parses the whole text at once. An l or IOException from loading goes to the caller.
     */
    public ICalParser(String icalFile) throws l, IOException {

        //Create a calendar loader
        b_2 loader = new b_2();

        //Create a parser
        StringReader sr = new StringReader(icalFile);
        m in = new m(sr);
        loader.b.a(in, loader.c);
        parser = loader.e;

        //Get the first event from the parser
        for (f0 containedComponent : parser.d) {
            // Only the first matching component is kept. If none matches, calendar stays null and
            // the property loop below throws NullPointerException.
            if (containedComponent instanceof i_2) {
                calendar = (i_2) containedComponent;
                break;
            }
        }

        //Get and print all properties of the event
        for(e1 property : calendar.d_4){
            Log.d(TAG, "Property [" + property.c + ", " + property.c() + "]");
        }

    }

    /**
     * A missing property gives null, not an empty string, so callers null-check each value.
     */
    public String getProperty(String property){
        e1 p = (e1)calendar.d_4.m(property);
        if(p != null) return p.c();
        else return null;
    }

}
