/*
 * Supplies the cells of a dashboard grid: titles and subtitles come from string-array resources
 * and each position's thumbnail comes through a DrawableLoader. getView reuses rows through a
 * GridViewHolder tag. It shows a cached drawable at once, or queues a LoadRequest, starts or
 * restarts the loader's worker thread and blanks the image until the load completes. The row count
 * is the titles array length and subtitles is read at the same position, so both arrays must be at
 * least that long.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public final class DashboardGridAdapter extends BaseAdapter {

    // property variables
    private final Context context;
    // shared layout inflater
    protected final LayoutInflater inflater;
    /**
     * Resource ids used by getView for the row layout and its three child views, set once in the
     * constructor.
     */
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private TypedArray styles;
    private String[] titles;
    private String[] subtitles;
    private int defaultColor;
    /**
     * Created only when the context supplies Resources.
     */
    private DrawableLoader imageLoader = null;
    private Bitmap placeholder = null;

    // generic constructor
    public DashboardGridAdapter(Context context) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rowLayoutId = R.layout.mivorio_dashboard_buttongrid_row;
        this.thumbnailId = R.id.dashboard_thumbnail;
        this.titleId = R.id.dashboard_title;
        this.subtitleId = R.id.dashboard_subtitle;

        Resources r = context.getResources();
        if (r != null) {
            titles = r.getStringArray(R.array.activity_titles);
            subtitles = r.getStringArray(R.array.activity_subtitles);
            imageLoader = new DrawableLoader(new LruDrawableCache(context), context);
            try {
                // Resources.getColor(int) is deprecated, which is why the class suppresses
                // deprecation warnings; a missing color falls back to the fixed ARGB value.
                defaultColor = r.getColor(R.color.secondary_color);
            }
            catch (Resources.NotFoundException e) {
                defaultColor = 0xFF0084C1;
            }
        } else {
            defaultColor = 0xFF0084C1;
        }
    }

    // release any pooled assets
    public final void release() {

        if (styles != null) {
            styles.recycle();
        }

        if (imageLoader != null) {
            imageLoader.recycleTypedArray();
        }
    }

    public final void updateResources(Context context) {

        if (context != null && imageLoader != null) {
            Resources r = context.getResources();
            if (r != null) {
                imageLoader.reloadIcons(r);
            }
        }
    }

    @Override
    public final int getCount() {

        // One cell per title; item ids are positions, and they stay stable because the arrays
        // never change after construction.
        return titles.length;
    }

    @Override
    public final Object getItem(int position) {

        return null;
    }

    @Override
    public final long getItemId(int position) {

        return position;
    }

    @Override
    public final boolean hasStableIds() {

        return true;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        GridViewHolder tag = null;

        // create new view if we have none
        if (v == null) {
            // Passing the parent with attachToRoot false applies the grid's layout params while
            // leaving attachment to the grid itself.
            v = inflater.inflate(rowLayoutId, parent, false);
            if (v != null) {
                tag = new GridViewHolder();
                tag.titleView = (TextView) v.findViewById(titleId);
                tag.subtitleView = (TextView) v.findViewById(subtitleId);
                tag.thumbView = (ImageView) v.findViewById(thumbnailId);
                // save the tag
                v.setTag(tag);
            }
        }

        // if this is a recycled view (or new view) fill in the fields
        if (v != null) {
            // The tag is read again so a recycled view uses the holder stored when it was first
            // inflated.
            tag = (GridViewHolder) v.getTag();
            if (tag != null) {

                // set up image if we have an image view
                if (tag.thumbView != null) {

                    TagCheckedDrawableCallback callback = new TagCheckedDrawableCallback(tag.thumbView, position);
                    // The image view is tagged with this position while a load may be pending; the
                    // tag is cleared below once a cached drawable is shown.
                    tag.thumbView.setTag(position);
                    DrawableLoader loader = imageLoader;
                    Drawable d = null;
                    // A position that is marked cached but returns null is treated as uncached and
                    // loaded.
                    if (loader.cache.hasDrawable(position)) {
                        d = loader.cache.getDrawable(position);
                    }
                    // not cached: queue an async load and make sure the worker thread runs
                    if (d == null) {
                        // The request carries the position as its drawable id and the callback
                        // that receives the result.
                        LoadRequest request = new LoadRequest(loader, (byte) 0);
                        request.drawableId = position;
                        request.callback = callback;
                        loader.queue.add(request);
                        // A Java Thread can be started only once, so a NEW thread is started, a
                        // TERMINATED one is replaced by a fresh thread running the same worker,
                        // and a running one just takes the request from the queue.
                        if (loader.workerThread.getState() == Thread.State.NEW) {
                            loader.workerThread.start();
                        } else if (loader.workerThread.getState() == Thread.State.TERMINATED) {
                            loader.workerThread = new Thread(loader.worker);
                            loader.workerThread.start();
                        }
                    }
                    if (d != null) {
                        tag.thumbView.setImageDrawable(d);
                        // Clearing the tag marks that no load is pending for this view.
                        tag.thumbView.setTag(null);
                    } else {
                        // Blanks a recycled row so the previous cell's picture is not shown while
                        // the new one loads.
                        tag.thumbView.setImageBitmap(null);
                    }
                }

                if (tag.subtitleView != null) {
                    String subtitle = subtitles[position];
                    tag.subtitleView.setText(subtitle);
                    // An empty subtitle uses GONE so it takes no space; any other value sets
                    // VISIBLE again, because a recycled row may have been hidden earlier.
                    if (subtitle.equals("")) {
                        tag.subtitleView.setVisibility(View.GONE);
                    } else {
                        tag.subtitleView.setVisibility(View.VISIBLE);
                    }
                }

                if (tag.titleView != null) {
                    tag.titleView.setText(titles[position]);
                }
            }
        }

        return v;
    }

}
