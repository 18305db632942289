/*
 * Loads the city list for the address screen by reading city.json from the app's internal files
 * directory when it exists, or the bundled asset otherwise, then parsing the text with Gson. As a
 * result callback it also stores any delivered list directly on the activity.
 */
package app.address.city;

import android.content.Context;

import com.ixbevan.stars.galreto.ui.address.AddressActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.List;

import app.address.model.CityItem;
import common.util.BindingAdapters;
import com.google.gson.Gson;
import app.network.subscribe.ResultCallback;

public class CityLoader implements ResultCallback<List<CityItem>> {
    public final AddressActivity activity;

    public CityLoader(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<CityItem> result) {
        // Replaces the activity's addresses reference with whatever list is delivered.
        activity.addresses = result;
    }

    // 加载本地的城市json
    public List<CityItem> loadCities() throws Exception {
        List<CityItem> list = null;
        try {
            String jsonData;
            // Existence is checked on the files-directory path, which is the same place
            // openFileInput below resolves the bare name against.
            File file = new File(AddressActivity.getContext(activity).getFilesDir().getAbsolutePath() + "/city.json");
            if (file.exists()) {
                Context context = activity.context;
                //读内部存储用这个IO流：
                FileInputStream in = null;
                BufferedReader reader = null;
                // Lines are joined without separators; JSON tolerates this because line breaks
                // between tokens are only whitespace.
                StringBuilder content = new StringBuilder();
                try {
                    in = context.openFileInput("city.json");
                    reader = new BufferedReader(new InputStreamReader(in));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        content.append(line);
                    }
                } catch (FileNotFoundException e) {
                    // 文件打不开时使用已读到的内容
                } finally {
                    // Closing the reader also closes the wrapped stream; if openFileInput threw,
                    // reader is null and content stays empty.
                    if (reader != null) {
                        reader.close();
                    }
                }
                jsonData = content.toString();
            } else {
                jsonData = BindingAdapters.readAsset(activity.context, "city.json");
            }
            Gson converter = new Gson();
            // The TypeToken subclass keeps the generic element type, so entries become CityItem
            // objects rather than maps.
            list = converter.fromJson(jsonData, new CityListType(this).getType());
        } catch (Exception e) {
            // Any failure, including one from close, is only printed, so callers receive null
            // instead of an exception.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Errors delivered here are ignored and addresses keeps its earlier value.
     */
    public void onError(Throwable e) {

    }

}
