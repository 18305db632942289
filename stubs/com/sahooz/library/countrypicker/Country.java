// Stand-in for the sahooz country picker (com.sahooz.library.countrypicker): only the members this app calls.
package com.sahooz.library.countrypicker;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class Country {
    public static ArrayList<Country> countries = new ArrayList<>();

    public int code;
    public String name;
    public String translate;
    public String pinyin;
    public String locale;
    public int flag;

    public Country() {
    }

    public Country(String translate, String name, String pinyin, String locale, int flag) {
        this.translate = translate;
        this.name = name;
        this.pinyin = pinyin;
        this.locale = locale;
        this.flag = flag;
    }

    public static void load(Context ctx, Language language) throws IOException, JSONException {
        countries = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            countries.add(create(ctx, iso, language.locale));
        }
        final Collator collator = Collator.getInstance(language.locale);
        Collections.sort(countries, (a, b) -> collator.compare(a.name, b.name));
    }

    public static Country getDefault(Context ctx) {
        String iso = Locale.getDefault().getCountry();
        for (Country country : countries) {
            if (country.locale.equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return create(ctx, iso, Locale.getDefault());
    }

    private static Country create(Context ctx, String iso, Locale language) {
        String name = new Locale("", iso).getDisplayCountry(language);
        int flag = ctx.getResources().getIdentifier("flag_" + iso.toLowerCase(Locale.ROOT), "drawable", ctx.getPackageName());
        return new Country(name, name, name, iso, flag);
    }

    public static Country fromJson(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject jo = new JSONObject(json);
            Country country = new Country(jo.optString("translate"), jo.optString("name"), jo.optString("pinyin"),
                    jo.optString("locale"), jo.optInt("flag"));
            country.code = jo.optInt("code");
            return country;
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("code", code);
            jo.put("name", name);
            jo.put("translate", translate);
            jo.put("pinyin", pinyin);
            jo.put("locale", locale);
            jo.put("flag", flag);
        } catch (JSONException e) {
            return "{}";
        }
        return jo.toString();
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return TextUtils.isEmpty(translate) ? name : translate;
    }

    public String getDialCode() {
        return "+" + code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
