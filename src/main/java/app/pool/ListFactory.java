/*
 * Pool factory returning a new empty ArrayList on every create call.
 */
package app.pool;

import java.util.ArrayList;

public class ListFactory implements PoolFactory.Factory {
    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
