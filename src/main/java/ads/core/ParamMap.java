package ads.core;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlinx.coroutines.AdLibHelper;

public abstract class ParamMap {
    public static LinkedHashMap lookupTable = new LinkedHashMap(6);
    public static final LinkedHashMap defaultValues = new LinkedHashMap(2);

    static {
        lookupTable.put("", "");
        lookupTable.put("", "");
        lookupTable.put("", "");
        lookupTable.put("", "");
        lookupTable.put("", "");
        lookupTable.put("", "");

        // decode every key and value, then copy the first two entries into defaultValues
        LinkedHashMap result = new LinkedHashMap(6);
        Set<String> keys = lookupTable.keySet();
        for (String key : keys) {
            result.put(AdLibHelper.hiddenString(key), AdLibHelper.hiddenString((String) lookupTable.get(key)));
        }
        lookupTable = result;

        Object[] orderedKeys = lookupTable.keySet().toArray();
        defaultValues.put(orderedKeys[0].toString(), lookupTable.get(orderedKeys[0]));
        defaultValues.put(orderedKeys[1].toString(), lookupTable.get(orderedKeys[1]));
    }
}
