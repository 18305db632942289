// Stand-in for the sahooz country picker (com.sahooz.library.countrypicker): only the members this app calls.
package com.sahooz.library.countrypicker;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_LETTER = 0;
    public static final int TYPE_OTHER = 1;

    private final ArrayList<PyEntity> entityList = new ArrayList<>();
    private final char specialLetter;

    public PyAdapter(List<? extends PyEntity> entities, char specialLetter) {
        this.specialLetter = specialLetter;
        update(entities);
    }

    public void update(List<? extends PyEntity> entities) {
        TreeMap<String, List<PyEntity>> groups = new TreeMap<>((a, b) -> {
            boolean aSpecial = a.equals(String.valueOf(specialLetter));
            boolean bSpecial = b.equals(String.valueOf(specialLetter));
            if (aSpecial != bSpecial) return aSpecial ? 1 : -1;
            return a.compareTo(b);
        });
        for (PyEntity entity : entities) {
            String pinyin = entity.getPinyin();
            char first = TextUtils.isEmpty(pinyin) ? specialLetter : Character.toUpperCase(pinyin.charAt(0));
            // Any first character outside A to Z, such as a Chinese character from this stub's
            // Country.pinyin, lands in the specialLetter group, which the comparator puts last.
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : String.valueOf(specialLetter);
            List<PyEntity> group = groups.get(letter);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(letter, group);
            }
            group.add(entity);
        }
        entityList.clear();
        for (String letter : groups.keySet()) {
            List<PyEntity> group = groups.get(letter);
            Collections.sort(group, (a, b) -> String.valueOf(a.getPinyin()).toLowerCase(Locale.ROOT)
                    .compareTo(String.valueOf(b.getPinyin()).toLowerCase(Locale.ROOT)));
            entityList.add(new LetterEntity(letter));
            entityList.addAll(group);
        }
        notifyDataSetChanged();
    }

    public int getLetterPosition(String letter) {
        for (int i = 0; i < entityList.size(); i++) {
            PyEntity entity = entityList.get(i);
            if (entity instanceof LetterEntity && ((LetterEntity) entity).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isLetter(int position) {
        return entityList.get(position) instanceof LetterEntity;
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isLetter(position) ? TYPE_LETTER : TYPE_OTHER;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        PyEntity entity = entityList.get(position);
        if (entity instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            onBindHolder(holder, entity, position);
        }
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public void onBindLetterHolder(VH holder, LetterEntity entity, int position) {
    }

    public void onBindHolder(VH holder, PyEntity entity, int position) {
    }

    public static final class LetterEntity implements PyEntity {
        public final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @Override
        public String getPinyin() {
            return letter.toLowerCase(Locale.ROOT);
        }
    }
}
