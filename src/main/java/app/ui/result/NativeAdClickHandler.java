package app.ui.result;

/**
 * The callback a() is empty, so attaching this handler triggers nothing.
 */
public class NativeAdClickHandler extends c.c.b.d.a.s.a_2 {
    public NativeAdClickHandler(final ResultFragment fragment){
        super();
    }

    @Override
    public void a() {

    }


}
