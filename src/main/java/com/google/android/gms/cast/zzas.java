/*
 * Sends a TextTrackStyle to a RemoteMediaPlayer as one request. The second GoogleApiClient
 * argument is kept in a field and set through RemoteMediaPlayer.zzf only for the duration of the
 * call, while the first goes to the superclass constructor.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzcn;
import com.google.android.gms.internal.cast.zzdk;

public final class zzas extends RemoteMediaPlayer.zzb {
    public final RemoteMediaPlayer zzfd;
    public final GoogleApiClient zzfe;
    public final TextTrackStyle zzfg;

    public zzas(RemoteMediaPlayer mediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, TextTrackStyle textTrackStyle) {
        super(googleApiClient);
        this.zzfd = mediaPlayer;
        this.zzfe = apiClient;
        this.zzfg = textTrackStyle;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        this.zza((zzcn)anyClient);
    }

    @Override
    public final void zza(zzcn client) {
        Object lock = RemoteMediaPlayer.zze(this.zzfd);
        // The lock comes from the player itself, the same one zzar uses, so the set-use-clear
        // sequence on zzf cannot overlap with another such request on that player.
        synchronized (lock) {
            RemoteMediaPlayer.zzf(this.zzfd).zza(this.zzfe);
            try {
                RemoteMediaPlayer.zzg(this.zzfd).zza(this.zzgd, this.zzfg);
            }
            catch (IllegalStateException | zzdk e) {
                // IllegalStateException and zzdk are reported as a failed result carrying status
                // 2100 instead of propagating; other exceptions still escape.
                this.setResult(this.createFailedResult(new Status(2100)));
            }
            finally {
                // Reached whether the call succeeds or throws, so the client is cleared to null
                // after every attempt.
                RemoteMediaPlayer.zzf(this.zzfd).zza(null);
            }
            return;
        }
    }
}
