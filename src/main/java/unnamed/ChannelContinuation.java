/*
 * Resumes a suspended FavoritesRepository.toggleChannelFavorite call. invokeSuspend stores the
 * value it was resumed with in result$1 and ORs the sign bit into suspendState. It then calls
 * toggleChannelFavorite again with a null channel and this object, whose fields carry the state
 * between calls.
 */
package unnamed;

import com.prisator.x.client.data.model.Channel;

import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends jq {
    public Object result$1;
    public FavoritesRepository pendingRepository;
    public int suspendState;
    public Channel channel;
    public final FavoritesRepository repository;

    public ChannelContinuation(FavoritesRepository favoritesRepository, Continuation<? super ChannelContinuation> continuation) {
        super(continuation);
        this.repository = favoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result$1 = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.toggleChannelFavorite(null, this);
    }
}
