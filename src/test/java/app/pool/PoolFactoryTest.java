/*
 * Checks, through the androidx Pools interface, that the pool from PoolFactory.createPool builds
 * an item through its factory only when it is empty, hands a returned item back out, and tracks
 * the released flag on each item's state across that round trip.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolFactoryTest {
    static class Item implements PoolFactory.Poolable {
        final Releasable.DefaultReleasable state = new Releasable.DefaultReleasable();

        @Override
        public Releasable getState() {
            return state;
        }
    }

    @Test
    public void poolMakesThenReusesInstancesAndFlagsThemReleasedWhileGivenBack() {
        // A one-element array is used because a lambda may capture only effectively final locals,
        // yet the count must change.
        int[] made = {0};
        Pools.Pool<Item> pool = PoolFactory.createPool(2, () -> {
            made[0]++;
            return new Item();
        });

        Item item = pool.acquire();
        assertEquals(1, made[0]);
        // release() must succeed on a freshly made item; the later call fails only because the
        // pool is holding the item.
        item.getState().release();

        assertTrue(pool.release(item));
        assertTrue(item.state.released);
        try {
            item.getState().release();
            fail("a released instance must refuse release()");
        } catch (IllegalStateException expected) {
        }

        assertSame(item, pool.acquire());
        // The count is still one because the second acquire reused the returned item instead of
        // calling the factory.
        assertEquals(1, made[0]);
        assertFalse(item.state.released);
    }
}
