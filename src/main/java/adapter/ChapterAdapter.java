/*
 * Binds the caller's list of ChapterSection objects to RecyclerView rows, with one row per
 * section. For each row it clears the nested LinearLayout and inflates one TextView per Verse into
 * it. Each article row's click listener starts DisplayActivity and puts the verse id in the "id"
 * string extra. The item count is read from the list on each call.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jca.dastuurkajsl.R;
import com.tortavia.dastuurkajsl.ui.display.DisplayActivity;

import java.util.ArrayList;

import model.ChapterSection;
import model.Verse;

/** One row a section: its title over its articles, each of which opens DisplayActivity. */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.SectionHolder> {
    /**
     * The list is kept by reference, not copied. It is public, and ChaptersTest reads the sections
     * and their verses through it.
     */
    public final ArrayList<ChapterSection> sections;

    public ChapterAdapter(ArrayList<ChapterSection> sections) {
        this.sections = sections;
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        ChapterSection section = sections.get(position);
        holder.title.setText(section.title);
        // Holders are recycled, so a reused holder still has the previous section's article rows.
        // Without this clear, this section's rows would be appended after them.
        holder.articles.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (Verse verse : section.verses) {
            // The row is inflated against the container without attaching, so that item_article's
            // layout params apply; it is added explicitly below. The cast requires item_article's
            // root to be a TextView.
            TextView row = (TextView) inflater.inflate(R.layout.item_article, holder.articles, false);
            row.setText(verse.title);
            // The lambda captures this verse, so each row opens its own article. For example, the
            // third row of chapter 1 sends "3".
            row.setOnClickListener(view -> {
                Context context = view.getContext();
                context.startActivity(new Intent(context, DisplayActivity.class).putExtra("id", verse.id));
            });
            holder.articles.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Looks up the title view and the articles container once per inflated item_section, so
     * binding does not search for them again.
     */
    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout articles;

        public SectionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.sectionTitle);
            articles = itemView.findViewById(R.id.articles);
        }
    }
}
