// Stand-in for WheelView (jsc.kit.wheel, not served), written from the app's calls.
package jsc.kit.wheel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.entity.DistrictSelectEntity;

/** Reads the provinces and their cities from the app's assets (district.json). */
public class JsonParseUtil {
    public static final String DISTRICT_FILE = "district.json";

    private JsonParseUtil() {
    }

    /** The provinces with their cities; empty when the file is missing or unreadable. */
    public static List<DistrictSelectEntity> getDistrictList(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(DISTRICT_FILE), StandardCharsets.UTF_8)) {
            List<DistrictSelectEntity> list = new Gson().fromJson(reader, new TypeToken<List<DistrictSelectEntity>>() {
            }.getType());
            return list == null ? new ArrayList<DistrictSelectEntity>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
