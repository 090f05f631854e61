/*
 * Attaches an OverhaulMusicTracker to each class_1142, built as that object's constructor
 * finishes, and exposes it through MusicTrackerDuck. Each tick goes to the tracker, and the
 * original tick body is cancelled, so only the tracker chooses music.
 */
package pribevan.ostoverhaul.mixin;

import pribevan.ostoverhaul.client.OverhaulMusicTracker;
import pribevan.ostoverhaul.duck.MusicTrackerDuck;

import net.minecraft.class_1142;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1142.class)
public class MusicTrackerMixin implements MusicTrackerDuck {
    private OverhaulMusicTracker tracker;

    @Inject(method = "<init>", at = @At("TAIL"))
    public void createTracker(class_310 client, CallbackInfo ci){
        this.tracker = new OverhaulMusicTracker(client);
    }

    @Inject(method = "tick()V", at = @At("HEAD"), cancellable = true)
    public void tickMixin(CallbackInfo ci){
        this.tracker.tick();
        // Without the cancel, the original tick body would also run.
        ci.cancel();
    }

    @Override
    public OverhaulMusicTracker getTracker() {
        return this.tracker;
    }
}
