/*
 * Shows DailyDetail drinks in a RecyclerView: each log_item row gets the drink's time and amount,
 * and the row count is the size of logs.
 */
package app.water.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DailyDetail;

import com.melnenor.watertrackerdrinktimer.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The logged drinks, a row each with its date and time and its amount. */
public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogHolder> {
    public final Context context;
    /**
     * The list starts empty, so no rows show before data arrives; whoever replaces or changes it
     * must notify the adapter for the RecyclerView to redraw.
     */
    public List<DailyDetail> logs = new ArrayList<>();

    public LogAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while the parent still
        // supplies its layout params.
        return new LogHolder(LayoutInflater.from(context).inflate(R.layout.log_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LogHolder holder, int position) {
        DailyDetail detail = logs.get(position);
        // date holds a time in milliseconds, shown in the device's locale with a medium date and a
        // short time.
        holder.date.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(detail.date)));
        // The amount gets a fixed " ml" suffix, so 250 shows as "250 ml".
        holder.amount.setText(detail.waterDrink + " ml");
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    public static class LogHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView amount;

        public LogHolder(View view) {
            super(view);
            // The views are looked up once per holder, so binding does not search the row again.
            date = view.findViewById(R.id.log_date);
            amount = view.findViewById(R.id.log_amount);
        }
    }
}
