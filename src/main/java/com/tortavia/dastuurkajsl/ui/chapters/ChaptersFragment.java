/*
 * Shows one chapter as a list of titled sections. N inflates the layout, which must contain the
 * RecyclerView, and stores the binding. Z reads the chapter number from the arguments, cuts fixed
 * index ranges out of the full verse list, pairs each range with a section title string, and
 * passes the sections to setChapters, which attaches a new ChapterAdapter to the RecyclerView.
 * setChapters reads the binding that N stores, so N must run first. T hides the search item while
 * this screen is shown.
 */
package com.tortavia.dastuurkajsl.ui.chapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jca.dastuurkajsl.R;

import java.util.ArrayList;
import java.util.List;

import adapter.ChapterAdapter;
import binding.ChaptersBinding;
import d.a_2;
import d2.e_2;
import data.VerseLoader;
import model.ChapterSection;
import model.Verse;
import util.StringResources;

public final class ChaptersFragment extends n_2 {
    /**
     * Set only by N, and only once the RecyclerView has been found; setChapters relies on it being
     * present.
     */
    public ChaptersBinding binding;

    /**
     * Inflates without attaching to viewGroup and returns the root LinearLayout. If the layout has
     * no RecyclerView, it throws a NullPointerException that names the missing id by its resource
     * name.
     */
    @Override
    public View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        e_2.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_chapters, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) a_2.c(inflate, R.id.recyclerView);
        // A null result means the layout lacks the RecyclerView, so control falls through to the
        // exception below.
        if (recyclerView != null) {
            ChaptersBinding chaptersBinding = new ChaptersBinding((LinearLayout) inflate, recyclerView, 0);
            this.binding = chaptersBinding;
            LinearLayout linearLayout;
            // Every binding type exposes the same root view.
            switch (chaptersBinding.type) {
                case 0:
                    linearLayout = chaptersBinding.root;
                    break;
                default:
                    linearLayout = chaptersBinding.root;
                    break;
            }
            e_2.d(linearLayout, "binding.root");
            return linearLayout;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.recyclerView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the sections for the chapter given under the "chapter" argument. With no arguments,
     * or a number other than 1 to 5, it returns early and sets no adapter.
     */
    @Override
    public void Z(View view, Bundle bundle) {
        ArrayList<ChapterSection> arrayList;
        e_2.e(view, "view");
        p0(true);
        Bundle bundle2 = getArguments();
        // Bundle.getInt returns 0 when the key is absent, and 0 matches none of the branches
        // below.
        Integer num = bundle2 == null ? null : Integer.valueOf(bundle2.getInt("chapter"));
        if (num != null && num.intValue() == 1) {
            Context context = h0();
            e_2.e(context, "context");
            arrayList = new ArrayList<>();
            // Each branch loads the whole verse list again and slices it. Across chapters the
            // ranges run without gaps from 0 to 130, so each branch needs the list to reach the
            // end of its last range, up to 130 for chapter 5; a shorter list makes subList throw
            // IndexOutOfBoundsException.
            ArrayList<Verse> verses = VerseLoader.load(context);
            String title1 = StringResources.loadString(context, R.string.xubinta_1, "it.resources.getString(R.string.xubinta_1)");
            // The end index is exclusive, so this section holds indices 0 to 6, which is seven
            // verses. Each subList is a view backed by verses, not a copy.
            List<Verse> part1 = verses.subList(0, 7);
            e_2.d(part1, "list.subList(0, 7)");
            arrayList.add(new ChapterSection(title1, part1));
            String title2 = StringResources.loadString(context, R.string.xubinta_2, "it.resources.getString(R.string.xubinta_2)");
            List<Verse> part2 = verses.subList(7, 20);
            e_2.d(part2, "list.subList(7, 20)");
            arrayList.add(new ChapterSection(title2, part2));
            String title3 = StringResources.loadString(context, R.string.xubinta_3, "it.resources.getString(R.string.xubinta_3)");
            List<Verse> part3 = verses.subList(20, 36);
            e_2.d(part3, "list.subList(20, 36)");
            arrayList.add(new ChapterSection(title3, part3));
        } else if (num != null && num.intValue() == 2) {
            Context context = h0();
            e_2.e(context, "context");
            arrayList = new ArrayList<>();
            ArrayList<Verse> verses = VerseLoader.load(context);
            String title1 = StringResources.loadString(context, R.string.xubinta_1, "it.resources.getString(R.string.xubinta_1)");
            // Chapter 2 starts where chapter 1 stopped: 36 to 38 gives two verses, then 18, then
            // 23.
            List<Verse> part1 = verses.subList(36, 38);
            e_2.d(part1, "list.subList(36, 38)");
            arrayList.add(new ChapterSection(title1, part1));
            String title2 = StringResources.loadString(context, R.string.xubinta_2, "it.resources.getString(R.string.xubinta_2)");
            List<Verse> part2 = verses.subList(38, 56);
            e_2.d(part2, "list.subList(38, 56)");
            arrayList.add(new ChapterSection(title2, part2));
            String title3 = StringResources.loadString(context, R.string.xubinta_3, "it.resources.getString(R.string.xubinta_3)");
            List<Verse> part3 = verses.subList(56, 79);
            e_2.d(part3, "list.subList(56, 79)");
            arrayList.add(new ChapterSection(title3, part3));
        } else if (num != null && num.intValue() == 3) {
            Context context = h0();
            e_2.e(context, "context");
            arrayList = new ArrayList<>();
            ArrayList<Verse> verses = VerseLoader.load(context);
            String title1 = StringResources.loadString(context, R.string.xubinta_1, "it.resources.getString(R.string.xubinta_1)");
            // Chapter 3 splits into sections of 10, 4 and 3 verses.
            List<Verse> part1 = verses.subList(79, 89);
            e_2.d(part1, "list.subList(79, 89)");
            arrayList.add(new ChapterSection(title1, part1));
            String title2 = StringResources.loadString(context, R.string.xubinta_2, "it.resources.getString(R.string.xubinta_2)");
            List<Verse> part2 = verses.subList(89, 93);
            e_2.d(part2, "list.subList(89, 93)");
            arrayList.add(new ChapterSection(title2, part2));
            String title3 = StringResources.loadString(context, R.string.xubinta_3, "it.resources.getString(R.string.xubinta_3)");
            List<Verse> part3 = verses.subList(93, 96);
            e_2.d(part3, "list.subList(93, 96)");
            arrayList.add(new ChapterSection(title3, part3));
        } else if (num != null && num.intValue() == 4) {
            Context context = h0();
            e_2.e(context, "context");
            arrayList = new ArrayList<>();
            ArrayList<Verse> verses = VerseLoader.load(context);
            String title1 = StringResources.loadString(context, R.string.xubinta_1, "it.resources.getString(R.string.xubinta_1)");
            // Chapter 4 has a single section of 10 verses, titled with the first section title
            // string.
            List<Verse> part1 = verses.subList(96, 106);
            e_2.d(part1, "list.subList(96, 106)");
            arrayList.add(new ChapterSection(title1, part1));
        } else if (num != null && num.intValue() == 5) {
            Context context = h0();
            e_2.e(context, "context");
            arrayList = new ArrayList<>();
            ArrayList<Verse> verses = VerseLoader.load(context);
            String title1 = StringResources.loadString(context, R.string.xubinta_1, "it.resources.getString(R.string.xubinta_1)");
            // Chapter 5 has five sections, of 2, 4, 2, 8 and 8 verses.
            List<Verse> part1 = verses.subList(106, 108);
            e_2.d(part1, "list.subList(106, 108)");
            arrayList.add(new ChapterSection(title1, part1));
            String title2 = StringResources.loadString(context, R.string.xubinta_2, "it.resources.getString(R.string.xubinta_2)");
            List<Verse> part2 = verses.subList(108, 112);
            e_2.d(part2, "list.subList(108, 112)");
            arrayList.add(new ChapterSection(title2, part2));
            String title3 = StringResources.loadString(context, R.string.xubinta_3, "it.resources.getString(R.string.xubinta_3)");
            List<Verse> part3 = verses.subList(112, 114);
            e_2.d(part3, "list.subList(112, 114)");
            arrayList.add(new ChapterSection(title3, part3));
            String title4 = StringResources.loadString(context, R.string.xubinta_4, "it.resources.getString(R.string.xubinta_4)");
            List<Verse> part4 = verses.subList(114, 122);
            e_2.d(part4, "list.subList(114, 122)");
            arrayList.add(new ChapterSection(title4, part4));
            String title5 = StringResources.loadString(context, R.string.xubinta_5, "it.resources.getString(R.string.xubinta_5)");
            List<Verse> part5 = verses.subList(122, 130);
            e_2.d(part5, "list.subList(122, 130)");
            arrayList.add(new ChapterSection(title5, part5));
        } else {
            return;
        }
        // Reached only from the five chapter branches, so arrayList is always set here.
        setChapters(arrayList);
    }

    /**
     * Replaces any adapter already on the RecyclerView with a new one over the given sections. The
     * binding must already have been stored by N.
     */
    public final void setChapters(ArrayList<ChapterSection> arrayList) {
        ChapterAdapter chapterAdapter = new ChapterAdapter(arrayList);
        ChaptersBinding chaptersBinding = this.binding;
        e_2.c(chaptersBinding);
        chaptersBinding.recyclerView.setAdapter(chapterAdapter);
    }

    /**
     * Hides the search item on this screen. findItem returns null when the menu has no such id, so
     * the menu must contain mysearch.
     */
    @Override
    public void T(Menu menu) {
        e_2.e(menu, "menu");
        menu.findItem(R.id.mysearch).setVisible(false);
    }
}
