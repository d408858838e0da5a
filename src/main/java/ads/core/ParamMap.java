package ads.core;

import java.util.AbstractMap;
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
            String val = AdLibHelper.hiddenString(key);
            String val2 = (String) lookupTable.get(key);
            String val3 = AdLibHelper.hiddenString(val2);
            result.put(val, val3);
        }
        lookupTable = result;

        Set<String> keys2 = lookupTable.keySet();
        Object[] arr = keys2.toArray();
        AbstractMap map = defaultValues;
        Object key0 = arr[0];
        String key0Str = key0.toString();
        String val0 = (String) lookupTable.get(key0);
        map.put(key0Str, val0);
        Object key1 = arr[1];
        String key1Str = key1.toString();
        String val1 = (String) lookupTable.get(key1);
        map.put(key1Str, val1);
    }
}
