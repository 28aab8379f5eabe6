package unnamed;

import com.androidquery.util.AQUtility;

/**
 * Defers a method call by name: when run, it calls AQUtility.invokeHandler to invoke the named
 * method on target with the given parameter types and arguments.
 */
public class ReflectiveInvokeRunnable implements Runnable {
    private final Object target;
    private final String methodName;
    private final Class[] paramTypes;
    private final Object[] args;

    public ReflectiveInvokeRunnable(Object target, String methodName, Class[] paramTypes,
            Object[] args) {
        this.target = target;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        this.args = args;
    }

    @Override
    public void run() {
        AQUtility.invokeHandler(target, methodName, false, true, paramTypes, args);
    }
}
