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

    /**
     * Builds the list from the platform's ISO country codes, named in the language's locale and
     * sorted by its collator; name, translate and pinyin all get that same localised name, so
     * under Chinese the pinyin field holds Chinese characters rather than a romanisation.
     */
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

    // Dialling codes (ITU-T E.164) by ISO country, as the library's country list carries them.
    private static final String DIAL_CODES = "AD376 AE971 AF93 AG1 AI1 AL355 AM374 AO244 AQ672 AR54 AS1 AT43 AU61 AW297 AX358 AZ994 "
            + "BA387 BB1 BD880 BE32 BF226 BG359 BH973 BI257 BJ229 BL590 BM1 BN673 BO591 BQ599 BR55 BS1 BT975 BV47 BW267 BY375 BZ501 "
            + "CA1 CC61 CD243 CF236 CG242 CH41 CI225 CK682 CL56 CM237 CN86 CO57 CR506 CU53 CV238 CW599 CX61 CY357 CZ420 "
            + "DE49 DJ253 DK45 DM1 DO1 DZ213 EC593 EE372 EG20 EH212 ER291 ES34 ET251 FI358 FJ679 FK500 FM691 FO298 FR33 "
            + "GA241 GB44 GD1 GE995 GF594 GG44 GH233 GI350 GL299 GM220 GN224 GP590 GQ240 GR30 GS500 GT502 GU1 GW245 GY592 "
            + "HK852 HM672 HN504 HR385 HT509 HU36 ID62 IE353 IL972 IM44 IN91 IO246 IQ964 IR98 IS354 IT39 JE44 JM1 JO962 JP81 "
            + "KE254 KG996 KH855 KI686 KM269 KN1 KP850 KR82 KW965 KY1 KZ7 LA856 LB961 LC1 LI423 LK94 LR231 LS266 LT370 LU352 LV371 LY218 "
            + "MA212 MC377 MD373 ME382 MF590 MG261 MH692 MK389 ML223 MM95 MN976 MO853 MP1 MQ596 MR222 MS1 MT356 MU230 MV960 MW265 MX52 MY60 MZ258 "
            + "NA264 NC687 NE227 NF672 NG234 NI505 NL31 NO47 NP977 NR674 NU683 NZ64 OM968 PA507 PE51 PF689 PG675 PH63 PK92 PL48 PM508 PN64 PR1 "
            + "PS970 PT351 PW680 PY595 QA974 RE262 RO40 RS381 RU7 RW250 SA966 SB677 SC248 SD249 SE46 SG65 SH290 SI386 SJ47 SK421 SL232 SM378 "
            + "SN221 SO252 SR597 SS211 ST239 SV503 SX1 SY963 SZ268 TC1 TD235 TF262 TG228 TH66 TJ992 TK690 TL670 TM993 TN216 TO676 TR90 TT1 TV688 "
            + "TW886 TZ255 UA380 UG256 UM1 US1 UY598 UZ998 VA39 VC1 VE58 VG1 VI1 VN84 VU678 WF681 WS685 XK383 YE967 YT262 ZA27 ZM260 ZW263";

    private static Country create(Context ctx, String iso, Locale language) {
        String name = new Locale("", iso).getDisplayCountry(language);
        int flag = ctx.getResources().getIdentifier("flag_" + iso.toLowerCase(Locale.ROOT), "drawable", ctx.getPackageName());
        Country country = new Country(name, name, name, iso, flag);
        // Dial codes come only from the table above; an ISO code not in it leaves code at 0, so
        // getDialCode gives "+0".
        for (String entry : DIAL_CODES.split(" ")) {
            if (entry.startsWith(iso)) {
                country.code = Integer.parseInt(entry.substring(2));
            }
        }
        return country;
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
}
