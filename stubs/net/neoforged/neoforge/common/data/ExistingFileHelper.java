// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.common.data;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

// Looks on the class path and among files generated in the run; minecraft's are taken as present.
public class ExistingFileHelper {
    final Set<String> generated = new HashSet<>();

    public boolean exists(ResourceLocation loc, String folder, String suffix) {
        return loc.namespace().equals("minecraft") || generated.contains(folder + loc + suffix)
                || getClass().getResource("/assets/" + loc.namespace() + "/" + folder + "/" + loc.path() + suffix) != null;
    }

    public void trackGenerated(ResourceLocation loc, String folder, String suffix) { generated.add(folder + loc + suffix); }
}
