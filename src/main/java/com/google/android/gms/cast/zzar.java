/*
 * Runs one request against a RemoteMediaPlayer, passing along the track id array given to the
 * constructor. Of the two GoogleApiClient arguments, the first goes to the superclass and the
 * second is stored, then set through RemoteMediaPlayer.zzf only while the call runs, all under a
 * lock obtained from the player.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzcn;
import com.google.android.gms.internal.cast.zzdk;

public final class zzar extends RemoteMediaPlayer.zzb {
    public final RemoteMediaPlayer zzfd;
    public final GoogleApiClient zzfe;
    public final long[] zzff;

    public zzar(RemoteMediaPlayer mediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, long[] trackIds) {
        super(googleApiClient);
        this.zzfd = mediaPlayer;
        this.zzfe = apiClient;
        this.zzff = trackIds;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        this.zza((zzcn)anyClient);
    }

    @Override
    public final void zza(zzcn client) {
        Object lock = RemoteMediaPlayer.zze(this.zzfd);
        // zzas takes this same lock, so on one player the steps of setting, using and clearing the
        // client never interleave between these requests.
        synchronized (lock) {
            RemoteMediaPlayer.zzf(this.zzfd).zza(this.zzfe);
            try {
                RemoteMediaPlayer.zzg(this.zzfd).zza(this.zzgd, this.zzff);
            }
            catch (IllegalStateException | zzdk e) {
                // Only IllegalStateException and zzdk turn into a failed result with status 2100;
                // any other exception leaves the method.
                this.setResult(this.createFailedResult(new Status(2100)));
            }
            finally {
                // This runs after success and failure alike, so the client set before the try is
                // reset to null afterwards.
                RemoteMediaPlayer.zzf(this.zzfd).zza(null);
            }
            return;
        }
    }
}
