package unnamed;

import k.a.a.a.a_2;

import q.l_2;

/**
 * All four types behave the same way. type only has to be between 0 and 3.
 */
public final class ActivityLaunchFunction extends q.o.c.j implements q.o.b.b {
    public final int type;
    public final Object dialog;
    public final Object selection;
    public final Object callback;

    @Override
    public final Object a(Object o) {
        boolean hasSelection = false;
        switch (this.type) {
            // The intValue() result is unused, but the cast throws ClassCastException if o is not
            // a Number and NullPointerException if o is null.
            case 0:
                ((Number) o).intValue();
                a.a.a.e dialogInstance = (a.a.a.e) this.dialog;
                // hasSelection is true only when selection is non-null. Its integer value is never
                // read.
                if (((Integer) this.selection) != null) {
                    hasSelection = true;
                }
                a_2.a(dialogInstance, hasSelection, (q.o.b.c) this.callback);
                return l_2.a;
            case 1:
                ((Number) o).intValue();
                a.a.a.e dialogInstance2 = (a.a.a.e) this.dialog;
                if (((Integer) this.selection) != null) {
                    hasSelection = true;
                }
                a_2.a(dialogInstance2, hasSelection, (q.o.b.c) this.callback);
                return l_2.a;
            case 2:
                ((Number) o).intValue();
                a.a.a.e dialogInstance3 = (a.a.a.e) this.dialog;
                if (((Integer) this.selection) != null) {
                    hasSelection = true;
                }
                a_2.a(dialogInstance3, hasSelection, (q.o.b.c) this.callback);
                return l_2.a;
            case 3:
                ((Number) o).intValue();
                a.a.a.e dialogInstance4 = (a.a.a.e) this.dialog;
                if (((Integer) this.selection) != null) {
                    hasSelection = true;
                }
                a_2.a(dialogInstance4, hasSelection, (q.o.b.c) this.callback);
                return l_2.a;
            default:
                // Any other type raises a NullPointerException.
                throw null;
        }
    }

    public ActivityLaunchFunction(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.type = i;
        this.dialog = obj;
        this.selection = obj2;
        this.callback = obj3;
    }
}
