package com.fensalix.wild.animal.photo.frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * One cell per saved picture of ABCW.frameItems; each carries its position as tag.
 */
class FrameListAdapter extends BaseAdapter {
    final ABCW activity;
    private final d_2 options = new f_2().a(R.drawable.ic_stub).c(R.drawable.ic_error).a();

    FrameListAdapter(ABCW activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.frameItems.size();
    }

    @Override
    public Object getItem(int position) {
        return this.activity.frameItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) LayoutInflater.from(this.activity).inflate(R.layout.abcw, parent, false);
        g_2.a().a("file://" + this.activity.frameItems.get(position).getSecond(), cell, this.options);
        cell.setTag(position);
        cell.setOnClickListener(new FrameItemClickListener(this.activity));
        return cell;
    }
}
