package app.pool;

import android.util.Log;

public final class PoolFactory {
    /**
     * Shared resetter that leaves instances untouched. createPool casts it to any element type,
     * which works because it never reads its argument.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object o) {
            // no-op
        }
    };

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int size, Factory<T> factory) {
        // Instances taken from this wrapper come from the SimplePool when it has one, otherwise from
        // the factory.
        androidx.core.util.Pools.Pool<T> pool = new androidx.core.util.Pools.SimplePool<>(size);
        return new TrackingPool<>(pool, factory, (Resetter) NO_OP_RESETTER);
    }

    public static final class TrackingPool<T> implements androidx.core.util.Pools.Pool<T> {

        public final androidx.core.util.Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public TrackingPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean release(T instance) {
            // getState() must return a DefaultReleasable, or this cast throws ClassCastException.
            if (instance instanceof Poolable) {
                // Flag the instance's state as released while it sits in the pool.
                ((Releasable.DefaultReleasable) ((Poolable) instance).getState()).released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // A null from the wrapped pool is replaced by a new instance, so acquire() returns null only
            // if the factory does.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The flag is cleared for both new and reused instances, so release() does not throw
            // right after acquire().
            if (result instanceof Poolable) {
                ((Releasable.DefaultReleasable) ((Poolable) result).getState()).released = false;
            }
            return result;
        }
    }

    public interface Poolable {
        Releasable getState();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Factory<T> {
        T create();
    }

    private static final String TAG = "FactoryPools";
}
