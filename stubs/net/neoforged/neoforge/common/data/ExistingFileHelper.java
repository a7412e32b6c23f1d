// Stand-in for NeoForge. This host checks no resources against it.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
