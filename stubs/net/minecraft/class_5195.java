// Stand-in: the game's MusicSound.
package net.minecraft;

public record class_5195(class_3414 method_27279) {
}
