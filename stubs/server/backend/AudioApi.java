// Part of the backend stand-in (stubs/server): AudioServer (app/audio/*: columns, albums, favourites).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/** Audio columns (kinds) with their albums, album details with episodes, and favourite albums. */
final class AudioApi {
    /** How many albums a column shows on the audio home. */
    private static final int COLUMN_PREVIEW = 3;

    private AudioApi() {
    }

    static void register(Router r) {
        r.get("app/audio/list", AudioApi::columns);
        r.get("app/audio/audioList", AudioApi::column);
        r.get("app/audio/audioDetail", AudioApi::detail);
        r.get("app/audio/collection", AudioApi::collect);
        r.get("app/audio/collection/list", AudioApi::collections);
        r.post("app/audio/process", AudioApi::process);
    }

    /** An album as AudioItem. */
    static JsonObject item(JsonObject album) {
        return J.o("fhId", J.s(album, "fhId"), "name", J.s(album, "name"), "introduction", J.s(album, "introduction"),
                "kindId", J.s(album, "kindId"), "tags", J.s(album, "tags"), "picture", J.s(album, "picture"),
                "audioItemSize", J.arr(album, "items").size());
    }

    private static List<JsonObject> albumsOf(State st, String kindId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : st.albums.values()) {
            if (kindId.equals(J.s(a, "kindId"))) {
                list.add(item(a));
            }
        }
        return list;
    }

    private static JsonObject kind(State st, String kindId) {
        JsonObject kind = st.find("audioKinds", "fhId", kindId);
        if (kind == null) {
            throw Reply.failure("栏目不存在");
        }
        return kind;
    }

    /** Columns, a page of them, each with its first albums in audioVOList. */
    static MockResponse columns(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject kind : J.objs(J.arr(r.st.data, "audioKinds"))) {
            List<JsonObject> albums = albumsOf(r.st, J.s(kind, "fhId"));
            list.add(J.o("fhId", J.s(kind, "fhId"), "name", J.s(kind, "name"), "kindName", J.s(kind, "kindName"),
                    "audioVOList", albums.subList(0, Math.min(COLUMN_PREVIEW, albums.size()))));
        }
        return Reply.page(list, r.startPage(), r.pageSize());
    }

    /** One column with a page of its albums in list. */
    static MockResponse column(Req r) {
        JsonObject kind = kind(r.st, r.need("kindId"));
        List<JsonObject> albums = albumsOf(r.st, J.s(kind, "fhId"));
        int size = r.pageSize() > 0 ? r.pageSize() : 20;
        int from = Math.min((Math.max(r.startPage(), 1) - 1) * size, albums.size());
        JsonObject column = J.o("fhId", J.s(kind, "fhId"), "name", J.s(kind, "name"), "kindName", J.s(kind, "kindName"),
                "list", albums.subList(from, Math.min(from + size, albums.size())));
        return Reply.json(J.o("status", Reply.OK, "message", "success", "data", column,
                "currentPage", Math.max(r.startPage(), 1), "total", albums.size(), "size", size));
    }

    private static JsonObject album(Req r) {
        JsonObject album = r.st.albums.get(r.need("audioId"));
        if (album == null) {
            throw Reply.failure("音频不存在");
        }
        return album;
    }

    static MockResponse detail(Req r) {
        JsonObject album = album(r);
        JsonObject user = r.userOrNull();
        JsonArray episodes = new JsonArray();
        int position = 0;
        for (JsonObject e : J.objs(J.arr(album, "items"))) {
            long ms = J.l(e, "durationMs");
            episodes.add(J.o("fhId", J.s(e, "fhId"), "name", J.s(e, "name"), "link", J.s(e, "link"),
                    "position", position++, "seconds", ms, "time", String.format("%02d:%02d", ms / 60000, ms / 1000 % 60),
                    "status", "0"));
        }
        boolean collected = user != null && State.list(r.st.audioCollections, J.s(user, "id")).contains(J.s(album, "fhId"));
        return Reply.ok(J.o("fhId", J.s(album, "fhId"), "name", J.s(album, "name"), "kindId", J.s(album, "kindId"),
                "picture", J.s(album, "picture"), "tags", J.s(album, "tags"), "introduction", J.s(album, "introduction"),
                "audioText", J.s(album, "audioText"), "audioItemSize", episodes.size(),
                "isCollection", collected ? 1 : 0, "audioItemList", episodes));
    }

    private static void setCollected(State st, JsonObject user, String albumId, boolean collect) {
        List<String> mine = State.list(st.audioCollections, J.s(user, "id"));
        mine.remove(albumId);
        if (collect) {
            mine.add(albumId);
        }
    }

    /** type 1 adds the album to the favourites, 0 removes it. */
    static MockResponse collect(Req r) {
        JsonObject user = r.user();
        JsonObject album = album(r);
        setCollected(r.st, user, J.s(album, "fhId"), r.pInt("type", 1) == 1);
        return Reply.ok(new JsonObject());
    }

    private static List<JsonObject> favourites(State st, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : State.reversed(State.list(st.audioCollections, J.s(user, "id")))) {
            if (st.albums.containsKey(id)) {
                list.add(item(st.albums.get(id)));
            }
        }
        return list;
    }

    /** Favourite albums, newest first, a page of them. */
    static MockResponse collections(Req r) {
        return Reply.page(favourites(r.st, r.user()), r.startPage(), r.pageSize());
    }

    /**
     * Applies one favourite change to several albums at once: JSON {audioIds: [...], type: 0|1}
     * (0 removes, 1 adds); answers the favourites after the change.
     */
    static MockResponse process(Req r) {
        JsonObject user = r.user();
        List<String> ids = r.list("audioIds");
        for (String id : ids) {
            if (!r.st.albums.containsKey(id)) {
                return Reply.fail(Reply.FAILED, "音频不存在");
            }
        }
        for (String id : ids) {
            setCollected(r.st, user, id, r.pInt("type", 0) == 1);
        }
        return Reply.ok(favourites(r.st, user));
    }
}
