package app.parsing.calendar;

import android.util.Log;

import net.fortuna.ical4j.data.CalendarBuilder;
import net.fortuna.ical4j.data.ParserException;
import net.fortuna.ical4j.data.UnfoldingReader;
import net.fortuna.ical4j.model.Calendar;
import net.fortuna.ical4j.model.Component;
import net.fortuna.ical4j.model.Property;
import net.fortuna.ical4j.model.component.VEvent;

import java.io.IOException;
import java.io.StringReader;

public class ICalParser {
    public static final String TAG = "c.e.a.a.i.a.a";

    public VEvent event;
    public Calendar calendar;

    /**
     * Parses the whole text at once. A ParserException or IOException from loading goes to the caller.
     */
    public ICalParser(String icalFile) throws ParserException, IOException {

        //Create a calendar loader
        CalendarBuilder loader = new CalendarBuilder();

        //Create a parser
        StringReader sr = new StringReader(icalFile);
        UnfoldingReader in = new UnfoldingReader(sr);
        calendar = loader.build(in);

        //Get the first event from the parser
        for (Component containedComponent : calendar.getComponents()) {
            // Only the first matching component is kept.
            if (containedComponent instanceof VEvent) {
                event = (VEvent) containedComponent;
                break;
            }
        }

        // Text with no event is no calendar code to the callers.
        if (event == null) {
            throw new ParserException("No VEVENT", 0);
        }

        //Get and print all properties of the event
        for(Property property : event.getProperties()){
            Log.d(TAG, "Property [" + property.getName() + ", " + property.getValue() + "]");
        }

    }

    /**
     * A missing property gives null, not an empty string, so callers null-check each value.
     */
    public String getProperty(String property){
        Property p = event.getProperties().getProperty(property);
        if(p != null) return p.getValue();
        else return null;
    }

}
