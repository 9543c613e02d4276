/*
 * Picks a System clock method by reflection once, at class load: nanoTime when available,
 * otherwise currentTimeMillis. Time is then read through that method, and isNanoMode reports which
 * unit the getTime values carry.
 */
package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.lang.reflect.Method;

/**
 * Utility for getting time.
 * 
 * This class supports nanoTime and will fallback on currentTimeMillis when not present.
 * 
 */
public final class TimingUtil {
    private static Method timeMethod;
    private static boolean nanoMode = false;
    static {
        try {
            timeMethod = System.class.getMethod("nanoTime", ReflectiveUtil.EMPTY_CLASS_ARRAY);
            // Set only after the nanoTime lookup succeeds, so it stays false on the millisecond
            // fallback path.
            nanoMode = true;
            
        } catch (Exception e) {
            try {
                timeMethod = System.class.getMethod("currentTimeMillis", ReflectiveUtil.EMPTY_CLASS_ARRAY);
                
            } catch (Exception e1) {
                throw new RuntimeException("Can't set up time getter!", e);
            }
        }
    }
    
    private TimingUtil() {
    }
    
    public static long getTime() {
        try {
            // Both candidate methods are static, so the target is null, and the boxed Long result
            // is unwrapped.
            return ((Long) timeMethod.invoke(null, null)).longValue();
            
        } catch (Exception e) {
            throw new RuntimeException("Can't determine the current time.");
        }
    }
    
    public static boolean isNanoMode() {
        return nanoMode;
    }
    
}
