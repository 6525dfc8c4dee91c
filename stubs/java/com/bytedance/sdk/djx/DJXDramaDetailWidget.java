// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): the drama detail widget, a
// plain fragment listing the episodes of one drama. Tapping an episode plays it (it becomes the
// current one and goes into the watch history); a locked episode first runs the unlock flow of the
// config's unlock listener. The host's cells (adCustomProvider) go after the episodes it names and
// show once the host says their content came.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DJXDramaDetailWidget extends Fragment implements IDJXWidget {
    DJXWidgetDramaDetailParams params;
    private DJXDrama drama;
    private int current;
    private TextView title;
    private final List<TextView> rows = new ArrayList<>();
    private final List<IDJXCustomView> cells = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rebuilt by Android (rotation, restored process) without the host's params: no view, as
        // the host replaces it with a new widget
        if (params == null) return null;
        Context context = inflater.getContext();
        DJXDramaDetailConfig config = params.config;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(20);
        root.addView(title);
        drama = DramaService.get().find(params.id);
        if (drama == null) {
            title.setText("短剧不存在");
            return root;
        }
        title.setVisibility(config.hideTopInfo ? View.GONE : View.VISIBLE);
        if (!config.hideFavorButton) root.addView(favorButton(context));
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        List<Integer> cellPositions = config.adCustomProvider == null
                ? new ArrayList<>() : config.adCustomProvider.getDetailDrawAdPositions();
        rows.clear();
        for (int i = 1; i <= drama.total; i++) {
            TextView row = new TextView(context);
            row.setPadding(24, 24, 24, 24);
            final int episode = i;
            row.setOnClickListener(v -> onEpisode(episode));
            rows.add(row);
            list.addView(row);
            if (cellPositions.contains(i)) list.addView(cell(i));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (!config.hideBottomInfo) {
            TextView desc = new TextView(context);
            desc.setText(drama.desc + (drama.icpNumber == null ? "" : "\n" + drama.icpNumber));
            root.addView(desc);
        }
        int start = Math.max(1, params.index);
        play(isLocked(start) ? 1 : start);
        return root;
    }

    private Button favorButton(Context context) {
        Button favor = new Button(context);
        favor.setText(DramaService.get().isFavor(drama.id) ? "已收藏" : "收藏");
        favor.setOnClickListener(v -> DramaService.get().favorDrama(drama.id, !DramaService.get().isFavor(drama.id),
                new IDJXService.IDJXCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean favored, DJXOthers others) {
                        favor.setText(favored ? "已收藏" : "收藏");
                    }

                    @Override
                    public void onError(DJXError error) {
                    }
                }));
        return favor;
    }

    private View cell(int episode) {
        IDJXCustomView customView = params.config.adCustomProvider.getDetailAdDrawView();
        cells.add(customView);
        customView.createHolder(0, episode);
        View view = customView.bindHolder(episode, episode);
        view.setVisibility(View.GONE);
        customView.notifyListener(() -> view.setVisibility(View.VISIBLE));
        return view;
    }

    private boolean isLocked(int episode) {
        int free = params.config.freeSet;
        return free > 0 && episode > free && !DramaService.get().isUnlocked(drama.id, episode);
    }

    private void onEpisode(int episode) {
        if (isLocked(episode)) unlock(episode);
        else play(episode);
    }

    private void unlock(int episode) {
        DJXDramaDetailConfig config = params.config;
        IDJXDramaUnlockListener listener = config.unlockListener;
        if (listener == null) return;
        listener.unlockFlowStart(drama, info -> {
            if (info.cancelUnlock) {
                listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.CANCELLED, null);
            } else if (config.unlockAdMode == DJXDramaUnlockAdMode.MODE_COMMON) {
                // the SDK's own unlock ads: the stand-in has none
                listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_FAILED, null);
            } else {
                listener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                    @Override
                    public void onRewardVerify(DJXRewardAdResult result) {
                        if (!result.verified) {
                            listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_FAILED, null);
                            return;
                        }
                        DramaService.get().unlock(drama.id, episode, info.lockSet);
                        play(episode);
                        listener.unlockFlowEnd(drama, null, null);
                    }

                    @Override
                    public void onShow(String ecpm) {
                    }
                });
            }
        }, null);
    }

    /**
     * Nothing plays in this stub. The episode only becomes the marked row and the title, is
     * recorded in the history and is reported to the page listener. The SDK's detail widget plays
     * the episode's video.
     */
    private void play(int episode) {
        current = episode;
        title.setText(drama.title + " 第" + episode + "集");
        for (int i = 0; i < rows.size(); i++) {
            int number = i + 1;
            rows.get(i).setText((number == current ? "▶ " : "") + "第" + number + "集" + (isLocked(number) ? " 未解锁" : ""));
            rows.get(i).setBackgroundColor(number == current ? Color.rgb(255, 224, 178) : Color.TRANSPARENT);
        }
        DramaService.get().record(drama.id, episode);
        if (params.config.listener != null) {
            Map<String, Object> event = new HashMap<>();
            event.put("drama_id", drama.id);
            event.put("index", episode);
            event.put("from", params.from.name());
            params.config.listener.onDJXPageChange(episode, event);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        for (IDJXCustomView customView : cells) customView.onDestroy();
        cells.clear();
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama != null && title != null && !isLocked(index)) play(index);
    }
}
