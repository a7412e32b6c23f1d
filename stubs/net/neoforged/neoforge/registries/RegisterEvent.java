// Stand-in for NeoForge. Posted on each mod bus when the registries open.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
}
