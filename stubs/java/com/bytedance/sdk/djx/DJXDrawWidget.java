// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): the draw (feed) widget, a plain
// fragment: the recommended dramas one a page in a vertical pager; a page shows the drama and a
// button that opens it through the host's enter delegate.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.Collections;
import java.util.List;

public final class DJXDrawWidget extends Fragment implements IDJXWidget {
    DJXWidgetDrawParams params;
    private List<DJXDrama> dramas;
    private ViewPager2 pager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rebuilt by Android (rotation, restored process) without the host's params: no view, as
        // the host replaces it with a new widget
        if (params == null) return null;
        dramas = DramaService.get().recommended();
        for (int i = 0; i < dramas.size(); i++) {
            if (dramas.get(i).id == params.topDramaId) Collections.swap(dramas, 0, i);
        }
        pager = new ViewPager2(inflater.getContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(new Pages());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (params.listener != null) {
                    params.listener.onDJXPageChange(position, Collections.singletonMap("drama_id", dramas.get(position).id));
                }
            }
        });
        return pager;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (pager != null) pager.setCurrentItem(index, false);
    }

    private static final class Page extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;
        final Button enter;

        Page(LinearLayout view) {
            super(view);
            title = (TextView) view.getChildAt(0);
            info = (TextView) view.getChildAt(1);
            enter = (Button) view.getChildAt(2);
        }
    }

    /**
     * Each page in this stub holds only text and an enter button. The SDK's draw feed plays each
     * drama's video on its page.
     */
    private final class Pages extends RecyclerView.Adapter<Page> {
        @NonNull
        @Override
        public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView title = new TextView(context);
            title.setTextSize(22);
            page.addView(title);
            page.addView(new TextView(context));
            Button enter = new Button(context);
            enter.setText("看全集");
            page.addView(enter);
            return new Page(page);
        }

        @Override
        public void onBindViewHolder(@NonNull Page holder, int position) {
            DJXDrama drama = dramas.get(position);
            holder.title.setText(drama.title);
            holder.info.setText("共" + drama.total + "集  " + drama.desc);
            holder.title.setVisibility(params.hideDramaInfo ? View.GONE : View.VISIBLE);
            holder.info.setVisibility(params.hideDramaInfo ? View.GONE : View.VISIBLE);
            holder.enter.setVisibility(params.hideDramaEnter ? View.GONE : View.VISIBLE);
            holder.enter.setOnClickListener(v -> {
                if (params.enterDelegate != null) params.enterDelegate.onEnter(v.getContext(), drama);
            });
        }

        @Override
        public int getItemCount() {
            return dramas.size();
        }
    }
}
