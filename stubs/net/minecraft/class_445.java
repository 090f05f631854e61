// Stand-in: the game's CreditsScreen.
package net.minecraft;

public class class_445 extends class_437 {
}
