/*
 * Runs after the target class's reloadResources returns. When the shadowed future is null, it
 * reloads OstOverhaul's data, gives the music tracker the fresh config with a countdown of 100,
 * refreshes the config's check-in and logs the step.
 */
package pribevan.ostoverhaul.mixin;

import pribevan.ostoverhaul.OstOverhaul;
import pribevan.ostoverhaul.duck.MusicTrackerDuck;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_310;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    /**
     * Shadowed nullable future; the hook acts only when it is null.
     */
    @Shadow
    private @Nullable CompletableFuture<Void> field_18174;

    @Shadow @Final private static Logger field_1762;

    @Inject(method = "reloadResources(Z)Ljava/util/concurrent/CompletableFuture;", at = @At("RETURN"))
    public void reloadMixin(boolean force, CallbackInfoReturnable<CompletableFuture<Void>> cir){
        // A non-null future means this return is skipped.
        if(this.field_18174 == null) {
            // This runs first, so OstOverhaul.config is reloaded before the tracker takes it.
            OstOverhaul.readDataStuff();
            ((MusicTrackerDuck) class_310.method_1551().method_1538()).getTracker().overhaulConfig = OstOverhaul.config;
            ((MusicTrackerDuck) class_310.method_1551().method_1538()).getTracker().timeUntilNextSong = 100;
            OstOverhaul.config.updateCheckIn();
            // Logged only when the reconfiguration above has run.
            field_1762.info("Reconfigured ost overhaul stuff");
        }
    }
}
