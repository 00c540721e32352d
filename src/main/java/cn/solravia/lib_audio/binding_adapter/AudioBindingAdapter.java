/*
 * Supplies the audio_time layout attribute, so a TextView shows an int time as text via
 * FHUtils.formatDuration; requireAll false lets it bind alone.
 */
package cn.solravia.lib_audio.binding_adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cn.solravia.lib_common.utils.FHUtils;

public class AudioBindingAdapter {

    @BindingAdapter(value = {"audio_time"}, requireAll = false)
    public static void setAudioTime(TextView view, int time) {
        view.setText(FHUtils.formatDuration(time));
    }
}
