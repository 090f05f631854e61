// Stand-in: the game's InGameHud.
package net.minecraft;

public record class_329(class_337 method_1740) {
}
