// Stand-in: the game's StructureFeature.
package net.minecraft;

public class class_3195 {
}
