package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ImmutableLists {
    public static List unmodifiableCopy(Object[] array) {
        List list = new ArrayList(array.length);
        // Every element is checked before the list is returned, so one null element throws and no
        // list is produced.
        for (Object element : array) {
            Objects.requireNonNull(element);
            list.add(element);
        }
        // The wrapper covers a list built here, so later writes to the array do not show through
        // it.
        return Collections.unmodifiableList(list);
    }
}
