// Minecraft 1.21.1 stand-in.
package net.minecraft.data;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.*;
import java.io.IOException;
import java.nio.file.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

public interface DataProvider {
    // Registered values and holders are written by id, fields in snake_case.
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(new TypeAdapterFactory() {
                @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    TypeAdapterFactory factory = this;
                    return new TypeAdapter<>() {
                        @Override public void write(JsonWriter out, T value) throws IOException {
                            // The game writes values through codecs; here any holder, or any value
                            // with a registered id, is written as that id in string form.
                            ResourceLocation id = value instanceof Holder<?> holder ? holder.key().location() : Registry.IDS.get(value);
                            if (id != null) out.value(id.toString());
                            else gson.getDelegateAdapter(factory, type).write(out, value);
                        }
                        @Override public T read(JsonReader in) { throw new UnsupportedOperationException(); }
                    };
                }
            }).create();

    void run() throws IOException;

    static void save(Object value, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(value) + "\n");
    }
}
