/*
 * Backs a fragment pager with a database cursor, one page per row, with fragments built by the
 * subclass from the cursor moved to that row. instantiateItem records each fragment's row _id in
 * instanceIds and destroyItem removes it. getItemPosition maps that id through itemPositions to
 * tell the pager whether to keep, move or drop a fragment. A null cursor makes the adapter empty.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {

    /**
     * Maps each live fragment object to the Integer _id of the row it was built for.
     */
    protected HashMap instanceIds = new HashMap();
    protected Context context;
    protected Cursor cursor;
    protected boolean cursorValid;
    protected int idColumn;
    /**
     * Maps a row id to its current page; while it is null every fragment is reported as
     * POSITION_NONE.
     */
    protected SparseIntArray itemPositions;

    public CursorPagerAdapter(Context context, FragmentManager fm, Cursor cursor) {

        super(fm);

        boolean cursorPresent = cursor != null;
        this.cursor = cursor;
        this.cursorValid = cursorPresent;
        this.context = context;
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no _id column,
        // so any non-null cursor must include one.
        this.idColumn = cursorPresent ? cursor.getColumnIndexOrThrow("_id") : -1;
    }

    public abstract Fragment createFragment(Cursor c);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        instanceIds.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        if (cursorValid) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {

        if (cursorValid) {
            // The cursor is shared, so createFragment must read the row during this call rather
            // than keep the cursor for later.
            cursor.moveToPosition(position);
            return createFragment(cursor);
        } else {
            return null;
        }
    }

    public long getItemId(int position) {
        // Falls back to the position itself when the cursor is invalid or the row does not exist,
        // e.g. position 3 on a two-row cursor returns 3.
        if (cursorValid && cursor.moveToPosition(position)) {
            return cursor.getInt(idColumn);
        }

        return position;
    }

    @Override
    public int getItemPosition(Object object) {
        Integer id = (Integer) instanceIds.get(object);
        if (id != null && itemPositions != null) {
            // Ids not in itemPositions give POSITION_NONE, so the pager drops that fragment.
            return itemPositions.get(id, POSITION_NONE);
        }
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (!cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        // The id is read before super.instantiateItem, which may reuse an existing fragment
        // instead of calling getItem, so the mapping is recorded either way.
        int id = cursor.getInt(idColumn);

        Object fragment = super.instantiateItem(container, position);

        instanceIds.put(fragment, id);

        return fragment;
    }

}
