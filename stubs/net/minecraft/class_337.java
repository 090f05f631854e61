// Stand-in: the game's BossBarHud: whether a boss bar (the dragon's) asks for dragon music.
package net.minecraft;

public record class_337(boolean method_1798) {
}
