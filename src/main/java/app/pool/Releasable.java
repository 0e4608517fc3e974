package app.pool;

public abstract class Releasable {
    
    /**
     * A private constructor leaves only nested classes able to extend Releasable.
     */
    private Releasable() {
        // Disables inheritance.
    }

    /** Throws if this object has already been released. */
    public abstract void release();

    public static class DefaultReleasable extends Releasable {
        @Override public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        /**
         * Written by TrackingPool and read by release(). Volatile makes each write visible to
         * other threads.
         */
        public volatile boolean released;
    }
}
