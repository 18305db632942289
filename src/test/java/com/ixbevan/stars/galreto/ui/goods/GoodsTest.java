/*
 * Robolectric tests for the goods screens. They cover a seller's own goods added with photos,
 * edited from the detail and deleted from the list, and the goods of an order edited and deleted.
 * Once the deposit is paid, a row action on the order's goods is expected to add one goods record,
 * and the goods picker returns ticked goods to its caller. Goods and pictures are seeded over HTTP
 * (upload, then goods), and checks read the backend back with goodsCount or order item queries.
 * Screens that a form starts (album, unit search, HS code tree and code search) are answered by
 * hand with receiveResult. Each screen's own result is forwarded to its caller the same way.
 */
package com.ixbevan.stars.galreto.ui.goods;

import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.pause;
import static com.belldigi.android.TestRun.returnResult;
import static com.belldigi.android.TestRun.tap;
import static com.belldigi.android.TestRun.textsOf;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.my.SettingsAct;
import com.ixbevan.stars.galreto.ui.my.UserInfoAct;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lornelio.malt.api.model.HSCodeInfo;
import com.lornelio.malt.api.model.IDBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    /**
     * Turns backend dictionary JSON into IDBean and HSCodeInfo, so a picker answer carries the
     * same model type the screen reads from its extras.
     */
    private static final Gson GSON = new Gson();

    /**
     * Runs once for the class; each test registers its own emails on the shared backend.
     */
    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    private static void menu(Activity activity, int id) {
        pause();
        // clickMenuItem returns false when the click is not handled, so the assert fails here
        // instead of the test going on with nothing opened.
        assertTrue(shadowOf(activity).clickMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the home page's settings through the profile to "my goods". */
    private static MyGoodsListAct myGoods(MainAct main) {
        // Each tap returns the screen it tapped, from which next takes the activity started: home,
        // then settings, then profile, then the goods list.
        SettingsAct settings = next(tap(main, R.id.l3), SettingsAct.class);
        UserInfoAct profile = next(tap(settings, R.id.a2v), UserInfoAct.class);
        return next(tap(profile, R.id.a2w), MyGoodsListAct.class);
    }

    /** A small PNG picture in the app's cache, as a camera or gallery would leave one. */
    private static File png(Activity activity, String name, int color) throws Exception {
        // upload calls this with no activity, and then the application's cache directory is used.
        android.content.Context context = activity != null ? activity : org.robolectric.RuntimeEnvironment.getApplication();
        // A 16 by 16 bitmap filled with one colour, so different colours give distinct pictures;
        // the quality 100 below has no effect on PNG, which is lossless.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file is named name.png and is overwritten when the same name is used again.
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the "add" tile, and in the album (EasyPhotos stand-in) picks the files from the system's picker. */
    private static void pickPhotos(Activity screen, File... files) {
        RecyclerView photos = screen.findViewById(R.id.qp);
        // The add tile is the last child, after every photo, and tapping it starts the album.
        tap(photos.getChildAt(photos.getChildCount() - 1));
        // Peeked rather than taken, so next can still find the album; the same Intent is needed
        // later to hand the album's result back to screen.
        Intent albumIntent = shadowOf(screen).peekNextStartedActivity();
        EasyPhotosActivity album = next(screen, EasyPhotosActivity.class);
        // The album starts the system picker for a result, and that request is answered with the
        // chosen files.
        Intent pickIntent = shadowOf(album).getNextStartedActivityForResult().intent;
        // files must hold at least one file: the first makes the ClipData and each further file is
        // added as an item, so three files give three items.
        ClipData clip = ClipData.newRawUri("photos", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(album).receiveResult(pickIntent, Activity.RESULT_OK, picked);
        // The album finishes on receiving the pick, and its code and Intent are then forwarded to
        // screen by hand.
        assertTrue(album.isFinishing());
        shadowOf(screen).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The unit picker (a search screen) answered with the backend's unit, as its row tap returns it. */
    private static void pickUnit(Activity screen, String code) throws Exception {
        // The unit row starts a SearchAct, whose request is taken off the queue and answered with
        // the backend's unit.
        tap(screen, R.id.gh);
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchAct.class.getName(), request.getComponent().getClassName());
        IDBean unit = null;
        // Units are fetched without a token. The last entry whose code equals code wins, and an
        // unknown code leaves unit null, which is put into the Intent as it is.
        for (com.google.gson.JsonElement e : TestRun.call(null, "GET", "basic/v1/dict/unit", null).getAsJsonArray("model")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) {
                unit = GSON.fromJson(e, IDBean.class);
            }
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("entity_info_key", unit));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The HS code picker's class tree, then the code search inside the class answered as its row tap does. */
    private static void pickHsCode(Activity screen, int rowId, String group, String child, String hsCode) throws Exception {
        // The row starts HSCodePickerAct; its Intent is peeked so the picker's result can be
        // forwarded to screen at the end.
        tap(screen, rowId);
        Intent pickerIntent = shadowOf(screen).peekNextStartedActivity();
        HSCodePickerAct picker = next(screen, HSCodePickerAct.class);
        waitForText(picker, group);
        ExpandableListView tree = picker.findViewById(R.id.qp);
        // Tapping group expands that class in the tree, and tapping child then starts the code
        // search inside the class.
        tapRow(tree, group);
        waitForText(picker, child);
        tapRow(tree, child);
        Intent search = shadowOf(picker).getNextStartedActivity();
        assertEquals(SearchAct.class.getName(), search.getComponent().getClassName());
        HSCodeInfo found = null;
        // The class code comes from the hs_code_child_pos extra of the search request. That
        // class's codes are fetched with empty keywords, and the entry equal to hsCode is sent
        // back as hs_code_model_3.
        String classCode = ((HSCodeInfo) search.getSerializableExtra("hs_code_child_pos")).hscode;
        for (com.google.gson.JsonElement e : TestRun.call(null, "GET", "basic/v1/dict/hscode?secondClassCode=" + classCode + "&keywords=", null)
                .getAsJsonArray("model")) {
            if (hsCode.equals(e.getAsJsonObject().get("hscode").getAsString())) {
                found = GSON.fromJson(e, HSCodeInfo.class);
            }
        }
        // A code missing from the backend fails here instead of sending null to the picker.
        assertNotNull(found);
        shadowOf(picker).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("hs_code_model_3", found));
        // The picker finishes on the answer, and its result is forwarded to screen as in
        // pickPhotos.
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only rows that are laid out now are searched. A row's list position is the first visible
     * position plus its child index: child 2 with first visible 3 clicks position 5. No match
     * throws an AssertionError.
     */
    private static void tapRow(ListView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (textsOf(row).contains(text)) {
                pause();
                list.performItemClick(row, list.getFirstVisiblePosition() + i, list.getItemIdAtPosition(list.getFirstVisiblePosition() + i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }

    /** Opens the spinner with a touch and taps the entry with the text. */
    private static void choose(MaterialSpinner spinner, String text) throws Exception {
        // The spinner is touched only once it has items, since an empty one has nothing to open.
        waitUntil(() -> spinner.getItems() != null && !spinner.getItems().isEmpty());
        pause();
        // A DOWN at (5,5) and an UP 50 ms later act as a finger tap that opens the drop-down.
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = spinner.getListView();
        // Entries are matched by String.valueOf of the adapter item, and the click gets a row view
        // freshly built by getView.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry \"" + text + "\" in " + spinner.getItems());
    }

    private static int counted(String token) {
        // Wraps any exception from goodsCount in an IllegalStateException, so callers need not
        // declare one.
        try {
            return goodsCount(token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int goodsCount(String token) throws Exception {
        // Counts the seller's own goods on page 1 with size 99, so the count is exact only while
        // the seller has at most 99.
        return TestRun.call(token, "GET", "order/v1/item/selfItems?page=1&size=99", null).getAsJsonObject("model").getAsJsonArray("data").size();
    }

    @Test
    public void myGoodsAddedWithPicturesShowInTheListAndDetail() throws Exception {
        String seller = TestRun.register("goods-add@example.com", "secret1", "SHOP");
        // The old kettle has model K-2 and HS code 8450110000, the same as the new goods saved
        // below.
        goods(seller, "Old kettle", "K-2", "8450110000");
        MyGoodsListAct list = myGoods(logIn("goods-add@example.com", "secret1"));
        waitForText(list, "Old kettle");

        tap(list, R.id.xh);
        // Peeked so the add screen's result can later be handed to the list.
        Intent addIntent = shadowOf(list).peekNextStartedActivity();
        AddMyGoodsAct add = next(list, AddMyGoodsAct.class);
        pickPhotos(add, png(add, "kettle-front", Color.RED), png(add, "kettle-side", Color.BLUE));
        // Two photos plus the add tile make three items.
        assertEquals(3, ((RecyclerView) add.findViewById(R.id.qp)).getAdapter().getItemCount());
        // the photos carry their remove button, the add tile its word
        assertEquals("Remove | Remove | Add photo", TestRun.texts(add.findViewById(R.id.qp)));

        // saving without a name shows its message
        menu(add, R.id.it);
        assertEquals("Enter the goods name", ShadowToast.getTextOfLatestToast());

        add.binding.itemNameInput.setText("Steel kettle");
        add.binding.itemModelInput.setText("K-2");
        // The PCS unit is expected to show as Piece once its answer has been applied.
        pickUnit(add, "PCS");
        waitForText(add, "Piece");
        choose(add.findViewById(R.id.n6), "Steel");
        pickHsCode(add, R.id.i7, "Machinery and electrical", "Machines", "8450110000");
        waitForText(add, "8450110000");
        add.<android.widget.EditText>findViewById(R.id.h8).setText("45.5");
        // This save matches the old kettle's model and HS code, so a confirm dialog is expected
        // before anything finishes.
        menu(add, R.id.it);
        // the same model and HS code as the old kettle: saved only when the user says so
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && textsOf(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("already exist"));
        android.app.Dialog duplicate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The positive button saves anyway, and the screen then finishes with RESULT_OK.
        tap(((androidx.appcompat.app.AlertDialog) duplicate).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The list reloads only when it is handed the add screen's result.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitForText(list, "Steel kettle");
        // The old kettle plus the new one make two goods on the backend.
        assertEquals(2, goodsCount(seller));
        // split with limit -1 keeps trailing empty parts, so part count minus one is the number of
        // occurrences even when the text ends with the name: "a Old kettle" gives 2 parts, so 1
        // occurrence. One occurrence means the reload did not add a second copy of the rows.
        assertEquals("the reload replaces the rows", 1, TestRun.texts(list).split("Old kettle", -1).length - 1);

        // its detail: the fields and both pictures in the banner
        GoodsDetailAct detail = openGoods(list, "Steel kettle");
        waitForText(detail, "¥45.50");
        waitForText(detail, "8450110000");
        // The banner's ViewPager is the first child of the c2 view, and its adapter count is the
        // number of pictures.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) detail.findViewById(R.id.c2)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        JsonObject saved = TestRun.call(seller, "GET", "order/v1/item/selfItems?keyword=Steel", null).getAsJsonObject("model")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // itemPictures holds the picture URLs joined by commas, so two parts mean both photos were
        // uploaded and saved.
        assertEquals(2, saved.get("itemPictures").getAsString().split(",").length);
    }

    /** A picture uploaded by another client, as the backend keeps it; returns its URL. */
    private static String upload(String token, String name, int color) throws Exception {
        File file = png(null, name, color);
        // A multipart POST to basic/v1/file with the raw token as Authorization; the picture's URL
        // is read from model.url of the JSON reply.
        okhttp3.Request request = new okhttp3.Request.Builder().url(TestRun.server.baseUrl() + "basic/v1/file").header("Authorization", token)
                .post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), file)).build())
                .build();
        // try-with-resources closes the response and so frees its connection.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("model").get("url").getAsString();
        }
    }

    /** Goods of the seller made over HTTP, with one picture. */
    private static void goods(String token, String name, String model, String hsCode) throws Exception {
        // This form uploads one green picture named after the model and passes its URL on.
        goods(token, name, model, hsCode, upload(token, model, Color.GREEN));
    }

    private static void goods(String token, String name, String model, String hsCode, String pictures) throws Exception {
        // Every seeded item gets unit PCS/Piece, material STEEL/Steel and price 12.5; pictures is
        // the comma-joined URL list.
        TestRun.call(token, "POST", "order/v1/item", "{\"itemName\":\"" + name + "\",\"itemModel\":\"" + model + "\",\"unitCode\":\"PCS\","
                + "\"unitName\":\"Piece\",\"materialCode\":\"STEEL\",\"materialName\":\"Steel\",\"hsCode3\":\"" + hsCode + "\",\"unitPrice\":12.5,"
                + "\"itemPictures\":\"" + pictures + "\"}");
    }

    @Test
    public void myGoodsEditedFromTheDetailAndDeletedFromTheList() throws Exception {
        String seller = TestRun.register("goods-edit@example.com", "secret1", "SHOP");
        // Two uploaded URLs joined by a comma, the same form itemPictures is later split by.
        goods(seller, "Steel kettle", "K-2", "8516310000", upload(seller, "kettle-1", Color.RED) + "," + upload(seller, "kettle-2", Color.BLUE));
        goods(seller, "Ceramic mug", "M-1", "9403600000");
        MyGoodsListAct list = myGoods(logIn("goods-edit@example.com", "secret1"));
        waitForText(list, "Ceramic mug");

        // edit from the detail's menu: the detail shows the new name and price
        GoodsDetailAct detail = openGoods(list, "Steel kettle");
        waitForText(detail, "Model: K-2");
        // The detail's menu item opens the edit form, whose Intent is peeked so its result can go
        // back to the detail.
        menu(detail, R.id.o_);
        Intent editIntent = shadowOf(detail).peekNextStartedActivity();
        AddMyGoodsAct edit = next(detail, AddMyGoodsAct.class);
        waitForText(edit, "Steel kettle");
        // the first picture removed: its tile goes
        RecyclerView photos = edit.findViewById(R.id.qp);
        assertEquals("two photos and the add tile", 3, photos.getAdapter().getItemCount());
        // qb on the first tile asks to delete that photo, and confirming leaves one photo and the
        // add tile.
        tap(photos.getChildAt(0).findViewById(R.id.qb));
        android.app.Dialog remove = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(textsOf(remove.getWindow().getDecorView()).contains("Delete this photo?"));
        tap(((androidx.appcompat.app.AlertDialog) remove).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("one photo and the add tile", 2, photos.getAdapter().getItemCount());
        // a picked file that is no picture can't be compressed: the app says so, the form stays, the tile can go
        File notes = new File(edit.getCacheDir(), "notes.png");
        // 200 KB of zero bytes under a .png name: the picker accepts the file, but it holds no
        // image.
        java.nio.file.Files.write(notes.toPath(), new byte[200 * 1024]);
        pickPhotos(edit, notes);
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false); // as a device decodes: no bitmap
        menu(edit, R.id.it);
        waitUntil(() -> "The image could not be read".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!edit.isFinishing());
        // After the pick the tiles are the kept kettle picture, the notes file and the add tile,
        // so child 1 is the notes tile; removing it lets the save go through.
        tap(photos.getChildAt(1).findViewById(R.id.qb));
        tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        edit.binding.itemNameInput.setText("Steel kettle XL");
        edit.<android.widget.EditText>findViewById(R.id.h8).setText("19.9");
        // Saved with the new name and price 19.9, which the detail shows as ¥19.90.
        menu(edit, R.id.it);
        waitUntil(edit::isFinishing);
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitForText(detail, "Steel kettle XL");
        waitForText(detail, "¥19.90");
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) detail.findViewById(R.id.c2)).getChildAt(0);
        // One picture is left: the first was removed and the unreadable file was dropped.
        assertEquals(1, pages.getAdapter().getCount());
        // The detail is finished before its result is passed to the list, which then shows the new
        // price.
        detail.finish();
        returnResult(detail, list);
        waitForText(list, "¥19.90");

        // delete from the list: select mode, tick the mug, delete, confirm
        menu(list, R.id.o_);
        // The same menu id on the list switches to select mode. tapRow here is the Activity
        // overload, so it taps the mug's whole row.
        tapRow(list, "Ceramic mug");
        waitForText(list, "1 selected");
        tap(list, R.id.y8);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's own text is the assert message, shown when the wording differs.
        assertTrue(textsOf(dialog.getWindow().getDecorView()), textsOf(dialog.getWindow().getDecorView()).contains("Delete the 1 selected goods?"));
        tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The row disappears only after the delete call and the reload, so it is polled.
        waitUntil(() -> !TestRun.texts(list).contains("Ceramic mug"));
        waitForText(list, "Steel kettle XL");
        // Only the edited kettle remains on the backend.
        assertEquals(1, goodsCount(seller));
    }

    /** Taps the nearest clickable view around the text, as a finger on a list row would. */
    private static void tapText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + TestRun.texts(activity), view);
        pause();
        while (!view.performClick()) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theGoodsOfAnOrderListedAndOneDeleted() throws Exception {
        String seller = TestRun.register("goods-order-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("goods-order-buyer@example.com", "secret2", "GB");
        String orderNo = TestRun.order(seller, buyer);
        goods(seller, "Glass jar", "J-7", "7013490000", upload(seller, "jar-1", Color.RED) + "," + upload(seller, "jar-2", Color.BLUE));
        // The seeded jar is read back by keyword so that its full record, given quantity 5 and
        // price 3, can be posted as the order's item.
        JsonObject jar = TestRun.call(seller, "GET", "order/v1/item/selfItems?keyword=jar", null).getAsJsonObject("model").getAsJsonArray("data")
                .get(0).getAsJsonObject();
        jar.addProperty("num", 5);
        jar.addProperty("unitPrice", 3);
        TestRun.call(seller, "POST", "order/v1/info/items", "{\"orderNo\":\"" + orderNo + "\",\"items\":[" + jar + "]}");
        MainAct main = logIn("goods-order-seller@example.com", "secret1");
        waitForText(main, "Awaiting deposit");
        // the order's detail opens the list with its own starter: a seller's order awaiting the deposit is editable
        // and sold, so editor, edit and delete are on and it is not confirmed yet (OrderDetailAct.kt:196)
        GoodsListAct.start(main, orderNo, true, true, true, false);
        GoodsListAct goods = next(main, GoodsListAct.class);
        waitForText(goods, "Ceramic mug");
        waitForText(goods, "Glass jar");

        // the jar edited: the form opens with the order's quantity; a photo removed and a new price replace the order's jar
        RecyclerView rows = goods.findViewById(R.id.qp);
        tap(row(rows, "Glass jar"));
        CreateGoodsAct edit = next(goods, CreateGoodsAct.class);
        // mEditColor is expected to show the order's quantity 5 once the item has loaded.
        waitUntil(() -> "5".equals(edit.binding.mEditColor.getText().toString()));
        RecyclerView photos = edit.findViewById(R.id.qp);
        // Two photos plus the add tile.
        waitUntil(() -> photos.getAdapter().getItemCount() == 3);
        tap(photos.getChildAt(0).findViewById(R.id.qb));
        tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The new price 4 goes into mEditSpeciality; the save is then made from the next screen's
        // menu.
        edit.binding.mEditSpeciality.setText("4");
        menu(edit, R.id.o7);
        CreateGoodsStep2Act step2 = next(edit, CreateGoodsStep2Act.class);
        menu(step2, R.id.it);
        waitUntil(step2::isFinishing);
        // The order now has two items, with the edited jar second at price 4 and a single picture.
        com.google.gson.JsonArray items = TestRun.call(seller, "GET", "order/v1/info/items?orderNo=" + orderNo, null).getAsJsonArray("model");
        assertEquals(2, items.size());
        JsonObject edited = items.get(1).getAsJsonObject();
        assertEquals(4, edited.get("unitPrice").getAsInt());
        assertEquals(1, edited.get("itemPictures").getAsString().split(",").length);

        // the seller may delete goods of an order not paid yet: tick the jar, delete, confirm
        tap(row(rows, "Glass jar").findViewById(R.id.jg));
        // The jar's tick box was tapped just before; cp deletes the ticked goods after the confirm
        // dialog.
        tap(goods, R.id.cp);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(textsOf(dialog.getWindow().getDecorView()).contains("Delete the selection?"));
        tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> !TestRun.texts(goods).contains("Glass jar"));
        assertEquals(1, TestRun.call(seller, "GET", "order/v1/info/items?orderNo=" + orderNo, null).getAsJsonArray("model").size());
        // Going back after the delete is expected to leave RESULT_OK for the caller.
        goods.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(goods).getResultCode());

        // the front money paid, the mug's row action goes through for that item
        TestRun.setPayPassword(buyer, "123456");
        TestRun.call(buyer, "POST", "order/v1/cash/frontMoney?orderNo=" + orderNo, "payPassword=123456");
        // Counted before the list is reopened, so the wait below sees the one record the row
        // action adds.
        int before = goodsCount(seller);
        // Reopened with other flags now that the deposit is paid.
        GoodsListAct.start(main, orderNo, false, false, true, true);
        GoodsListAct paid = next(main, GoodsListAct.class);
        waitForText(paid, "Ceramic mug");
        // we on the mug's row opens an ActionDialog, and confirming it is expected to add a goods
        // record for the seller.
        tap(row(paid.findViewById(R.id.qp), "Ceramic mug").findViewById(R.id.we));
        app.dialog.ActionDialog action = (app.dialog.ActionDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(action.findViewById(R.id.btnConfirm));
        // counted is used in the condition because it declares no checked exception.
        waitUntil(() -> counted(seller) == before + 1);
    }

    private static View row(RecyclerView rows, String text) {
        // Idles first so pending binds reach the rows; only laid-out children are searched, and
        // the first whose texts contain text is returned.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (textsOf(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }

    @Test
    public void goodsPickedForAnOrderGoBackToTheCaller() throws Exception {
        String seller = TestRun.register("goods-pick-seller@example.com", "secret1", "SHOP");
        // A second SHOP account, whose goods must not mix with the seller's in the picker.
        String shop = TestRun.register("goods-pick-shop@example.com", "secret2", "SHOP");
        goods(seller, "Steel kettle", "K-2", "8516310000");
        goods(seller, "Ceramic mug", "M-1", "9403600000");
        goods(shop, "Wooden chair", "C-3", "9403600000");
        MainAct main = logIn("goods-pick-seller@example.com", "secret1");

        // the new order's first step opens the picker with its own starters (CreateOrderStepAct1:217-219)
        MyGoodsListAct.start(main, 678);
        MyGoodsListAct mine = next(main, MyGoodsListAct.class);
        waitForText(mine, "Ceramic mug");
        waitForText(mine, "Steel kettle");
        tick(mine, "Ceramic mug");
        waitForText(mine, "1 selected");
        tap(mine, R.id.xh);
        // Tapping xh while picking finishes the list with RESULT_OK and the ticked goods under
        // goods_list_key, as a serializable List of GoodsInfo.
        assertTrue(mine.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mine).getResultCode());
        java.util.List<?> picked = (java.util.List<?>) shadowOf(mine).getResultIntent().getSerializableExtra("goods_list_key");
        assertEquals(1, picked.size());
        assertEquals("Ceramic mug", ((com.lornelio.malt.api.model.GoodsInfo) picked.get(0)).itemName);

        // a shop's goods
        MyGoodsListAct.startForUser(main, TestRun.userId(shop), 677);
        MyGoodsListAct shopGoods = next(main, MyGoodsListAct.class);
        waitForText(shopGoods, "Wooden chair");
        // Only the shop's goods are listed, not the seller's.
        assertTrue(!TestRun.texts(shopGoods).contains("Ceramic mug"));
        tick(shopGoods, "Wooden chair");
        tap(shopGoods, R.id.xh);
        picked = (java.util.List<?>) shadowOf(shopGoods).getResultIntent().getSerializableExtra("goods_list_key");
        assertEquals(1, picked.size());
        // The shop's chair comes back, identified by its model C-3.
        assertEquals("C-3", ((com.lornelio.malt.api.model.GoodsInfo) picked.get(0)).itemModel);
    }

    /** Taps the tick box of the goods' row. */
    private static void tick(Activity list, String name) {
        // Unlike tapRow, this taps the jg tick box inside the matching row and not the row itself;
        // if no laid-out row matches, the error lists the screen's texts.
        RecyclerView rows = list.findViewById(R.id.qp);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (textsOf(rows.getChildAt(i)).contains(name)) {
                tap(rows.getChildAt(i).findViewById(R.id.jg));
                return;
            }
        }
        throw new AssertionError("no row \"" + name + "\" in " + TestRun.texts(list));
    }

    private static void tapRow(Activity list, String name) {
        // Taps the first laid-out row whose texts contain name; when none does, the error lists
        // the screen's texts.
        RecyclerView rows = list.findViewById(R.id.qp);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (textsOf(rows.getChildAt(i)).contains(name)) {
                tap(rows.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row \"" + name + "\" in " + TestRun.texts(list));
    }

    /** Taps the row of the goods in the list's recycler and returns the detail it opens. */
    private static GoodsDetailAct openGoods(Activity list, String name) {
        tapRow(list, name);
        return next(list, GoodsDetailAct.class);
    }
}
