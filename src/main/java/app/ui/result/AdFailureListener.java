package app.ui.result;

/**
 * m ignores errorCode. A failed load leaves frameContainer as it was.
 */
public class AdFailureListener extends c.c.b.d.a.c_2 {

    public AdFailureListener(ResultFragment fragment) {
    }

    @Override
    public void m(int errorCode) {

    }
}
