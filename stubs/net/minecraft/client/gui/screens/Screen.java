// Stand-in for Minecraft: this host draws no screens.
package net.minecraft.client.gui.screens;

public class Screen {
    private final String title;

    public Screen(String title) { this.title = title; }

    public String getTitle() { return title; }
}
