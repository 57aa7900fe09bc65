// Stand-in for the app's backend, which can't be had: uploads (kept in memory and served back as
// URLs) and the account screens of the me tab.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class Me {
    private static final String U = "/index.php/user/v1.0/";
    private final Backend b;

    Me(Backend b) {
        this.b = b;
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put(U + "common/upload", this::upload);
    }

    /** Keeps the "img" part and answers the URL it is served under (all three paths alike). */
    private Object upload(Backend.Req r) throws Backend.Fail {
        r.user();
        byte[] img = r.files.get("img");
        if (img == null || img.length == 0) throw new Backend.Fail("请选择要上传的图片");
        String name = r.get("img");
        String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
        String path = "/uploads/" + Backend.token() + ext;
        b.uploads.put(path, img);
        JsonObject o = new JsonObject();
        o.addProperty("err", "");
        o.addProperty("msg", "上传成功");
        o.addProperty("dir", "/uploads/");
        o.addProperty("full_path", r.url(path));
        o.addProperty("lessen_img_path", r.url(path));
        o.addProperty("raw_img_path", r.url(path));
        r.msg = "上传成功";
        return o;
    }
}
