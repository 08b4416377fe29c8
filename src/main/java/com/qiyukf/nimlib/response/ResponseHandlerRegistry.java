/*
 * Maps request classes to the handlers that process their replies, filling the table inherited
 * from ResponseFactory through register. registerHandlers queues registerAll on the dispatcher's
 * executor, so the table is filled on that executor's thread after registerHandlers has already
 * returned. Many groups of related request classes are bound to one shared handler instance, so
 * whatever state such a handler keeps is shared by every class in its group. Some classes are
 * registered with a null handler, and plugin handlers from PluginResponseRegistry are added
 * partway through the sequence. InstanceHolder supplies one lazily created instance.
 */
package com.qiyukf.nimlib.response;

import com.qiyukf.nimlib.chatroom.request.ChatRoomInterceptRequest;
import com.qiyukf.nimlib.log.core.sdk.SdkLogger;
import com.qiyukf.nimlib.plugin.PluginResponseRegistry;
import com.qiyukf.nimlib.protocol.ResponseDispatcher;
import com.qiyukf.nimlib.protocol.packet.apns.GetApnsConfigRequest;
import com.qiyukf.nimlib.protocol.packet.apns.UpdateApnsBadgeRequest;
import com.qiyukf.nimlib.protocol.packet.apns.UpdateApnsInfoRequest;
import com.qiyukf.nimlib.protocol.packet.apns.UpdateApnsSoundRequest;
import com.qiyukf.nimlib.protocol.packet.apns.UpdateApnsTokenRequest;
import com.qiyukf.nimlib.protocol.packet.auth.AuthCheckRequest;
import com.qiyukf.nimlib.protocol.packet.auth.ExitRequest;
import com.qiyukf.nimlib.protocol.packet.auth.KickDeviceRequest;
import com.qiyukf.nimlib.protocol.packet.auth.KickOtherRequest;
import com.qiyukf.nimlib.protocol.packet.auth.LogoutRequest;
import com.qiyukf.nimlib.protocol.packet.auth.TokenRefreshRequest;
import com.qiyukf.nimlib.protocol.packet.client.KickLocalClientRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventPushAckRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventPushBatchRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventPushConfigRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventPushOfflineRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventPushOnlineRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventPushRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventPushSyncRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventReceiptAckRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventReceiptRequest;
import com.qiyukf.nimlib.protocol.packet.event.EventReceiptSyncRequest;
import com.qiyukf.nimlib.protocol.packet.event.GrantLogAbuseAckRequest;
import com.qiyukf.nimlib.protocol.packet.event.GrantLogAbuseRequest;
import com.qiyukf.nimlib.protocol.packet.event.PublishEventAckRequest;
import com.qiyukf.nimlib.protocol.packet.event.PublishEventRequest;
import com.qiyukf.nimlib.protocol.packet.event.PublishEventRetryRequest;
import com.qiyukf.nimlib.protocol.packet.event.PublishEventSyncRequest;
import com.qiyukf.nimlib.protocol.packet.event.QuerySubscribeRequest;
import com.qiyukf.nimlib.protocol.packet.event.SubscribeAckRequest;
import com.qiyukf.nimlib.protocol.packet.event.SubscribeEventRequest;
import com.qiyukf.nimlib.protocol.packet.event.UnsubscribeAllRequest;
import com.qiyukf.nimlib.protocol.packet.event.UnsubscribeEventRequest;
import com.qiyukf.nimlib.protocol.packet.friend.AddFriendRequest;
import com.qiyukf.nimlib.protocol.packet.friend.BlockFriendRequest;
import com.qiyukf.nimlib.protocol.packet.friend.ChatroomSyncRequest;
import com.qiyukf.nimlib.protocol.packet.friend.DeleteExtensionRequest;
import com.qiyukf.nimlib.protocol.packet.friend.DeleteFriendRequest;
import com.qiyukf.nimlib.protocol.packet.friend.FriendApplyRequest;
import com.qiyukf.nimlib.protocol.packet.friend.FriendNotifyAckRequest;
import com.qiyukf.nimlib.protocol.packet.friend.FriendNotifyRequest;
import com.qiyukf.nimlib.protocol.packet.friend.GetAllUserTeamsRequest;
import com.qiyukf.nimlib.protocol.packet.friend.GetFriendInfoRequest;
import com.qiyukf.nimlib.protocol.packet.friend.GetFriendListRequest;
import com.qiyukf.nimlib.protocol.packet.friend.GetFriendStateRequest;
import com.qiyukf.nimlib.protocol.packet.friend.GetTeamMembersRequest;
import com.qiyukf.nimlib.protocol.packet.friend.MuteFriendRequest;
import com.qiyukf.nimlib.protocol.packet.friend.RemoveFriendTagRequest;
import com.qiyukf.nimlib.protocol.packet.friend.SetCollectBlobRequest;
import com.qiyukf.nimlib.protocol.packet.friend.SetExtensionRequest;
import com.qiyukf.nimlib.protocol.packet.friend.SetFriendAliasRequest;
import com.qiyukf.nimlib.protocol.packet.friend.SetFriendTagRequest;
import com.qiyukf.nimlib.protocol.packet.friend.SyncFriendAckRequest;
import com.qiyukf.nimlib.protocol.packet.friend.SyncFriendRequest;
import com.qiyukf.nimlib.protocol.packet.friend.UpdateFriendRequest;
import com.qiyukf.nimlib.protocol.packet.friend.VerifyFriendRequest;
import com.qiyukf.nimlib.protocol.packet.link.DownloadRetryRequest;
import com.qiyukf.nimlib.protocol.packet.link.GroupInfoSyncRequest;
import com.qiyukf.nimlib.protocol.packet.link.HeartbeatRequest;
import com.qiyukf.nimlib.protocol.packet.link.LinkStatusRequest;
import com.qiyukf.nimlib.protocol.packet.link.NetworkDelayRequest;
import com.qiyukf.nimlib.protocol.packet.link.NotifySettingRequest;
import com.qiyukf.nimlib.protocol.packet.link.SendMessageRetryRequest;
import com.qiyukf.nimlib.protocol.packet.link.SessionDeleteRequest;
import com.qiyukf.nimlib.protocol.packet.link.SessionQueryRequest;
import com.qiyukf.nimlib.protocol.packet.link.TeamRoleSyncRequest;
import com.qiyukf.nimlib.protocol.packet.message.AcceptMuteRequest;
import com.qiyukf.nimlib.protocol.packet.message.AckRequest;
import com.qiyukf.nimlib.protocol.packet.message.ChatroomRequest;
import com.qiyukf.nimlib.protocol.packet.message.DownloadFileAckRequest;
import com.qiyukf.nimlib.protocol.packet.message.DownloadFileCancelRequest;
import com.qiyukf.nimlib.protocol.packet.message.DownloadFileProgressRequest;
import com.qiyukf.nimlib.protocol.packet.message.DownloadFileRequest;
import com.qiyukf.nimlib.protocol.packet.message.FetchLogAckRequest;
import com.qiyukf.nimlib.protocol.packet.message.FetchLogRequest;
import com.qiyukf.nimlib.protocol.packet.message.GetGroupInfoRequest;
import com.qiyukf.nimlib.protocol.packet.message.GetGroupListRequest;
import com.qiyukf.nimlib.protocol.packet.message.GetGroupMembersRequest;
import com.qiyukf.nimlib.protocol.packet.message.MessageHistoryRequest;
import com.qiyukf.nimlib.protocol.packet.message.MessageReceiptRequest;
import com.qiyukf.nimlib.protocol.packet.message.MessageRevokeRequest;
import com.qiyukf.nimlib.protocol.packet.message.NetCallAckRequest;
import com.qiyukf.nimlib.protocol.packet.message.NetCallControlRequest;
import com.qiyukf.nimlib.protocol.packet.message.NetCallHangupRequest;
import com.qiyukf.nimlib.protocol.packet.message.NetCallKeepRequest;
import com.qiyukf.nimlib.protocol.packet.message.NetCallRequest;
import com.qiyukf.nimlib.protocol.packet.message.PassthroughAckRequest;
import com.qiyukf.nimlib.protocol.packet.message.PassthroughRequest;
import com.qiyukf.nimlib.protocol.packet.message.PassthroughRetryRequest;
import com.qiyukf.nimlib.protocol.packet.message.PutFriendAckRequest;
import com.qiyukf.nimlib.protocol.packet.message.PutFriendRequest;
import com.qiyukf.nimlib.protocol.packet.message.PutFriendRetryRequest;
import com.qiyukf.nimlib.protocol.packet.message.ResponsePacket;
import com.qiyukf.nimlib.protocol.packet.message.SendMessageRequest;
import com.qiyukf.nimlib.protocol.packet.message.UpdateMyTeamRoleRequest;
import com.qiyukf.nimlib.protocol.packet.session.ClearSessionRequest;
import com.qiyukf.nimlib.protocol.packet.session.GetUserValueRequest;
import com.qiyukf.nimlib.protocol.packet.session.LoadSessionAckRequest;
import com.qiyukf.nimlib.protocol.packet.session.LoadSessionPageRequest;
import com.qiyukf.nimlib.protocol.packet.session.LoadSessionRequest;
import com.qiyukf.nimlib.protocol.packet.session.LoadSessionRetryRequest;
import com.qiyukf.nimlib.protocol.packet.session.MarkSessionReadRequest;
import com.qiyukf.nimlib.protocol.packet.session.QuerySessionRequest;
import com.qiyukf.nimlib.protocol.packet.session.RemoveSessionRequest;
import com.qiyukf.nimlib.protocol.packet.session.SessionStickRequest;
import com.qiyukf.nimlib.protocol.packet.session.SetUserValueRequest;
import com.qiyukf.nimlib.protocol.packet.session.UpdateSessionRequest;
import com.qiyukf.nimlib.protocol.packet.sync.SyncRequest;
import com.qiyukf.nimlib.protocol.packet.upload.UploadFileRequest;
import com.qiyukf.nimlib.protocol.packet.upload.UploadFileResumeRequest;
import com.qiyukf.nimlib.protocol.packet.user.BatchQueryOnlineStateRequest;
import com.qiyukf.nimlib.protocol.packet.user.CustomSyncRequest;
import com.qiyukf.nimlib.protocol.packet.user.GetBlackListRequest;
import com.qiyukf.nimlib.protocol.packet.user.GetMutedListRequest;
import com.qiyukf.nimlib.protocol.packet.user.GetUserValuesRequest;
import com.qiyukf.nimlib.protocol.packet.user.RandomOnlineStateRequest;
import com.qiyukf.nimlib.protocol.packet.user.SetBlackListRequest;
import com.qiyukf.nimlib.protocol.packet.user.SetMuteListRequest;
import com.qiyukf.nimlib.protocol.packet.user.SetNopRequest;
import com.qiyukf.nimlib.protocol.packet.user.SetOnlineStateRequest;
import com.qiyukf.nimlib.protocol.packet.user.UserOnlineSyncRequest;
import com.qiyukf.nimlib.protocol.response.ack.AcceptMuteResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.AckResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.ChatroomResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.DownloadFileResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.FetchLogResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.GetAllUserTeamsResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.GetGroupInfoResponseHandler;
import com.qiyukf.nimlib.d.b.ack.MessageAckHandler;
import com.qiyukf.nimlib.protocol.response.ack.MessageHistoryResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.MessageReceiptResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.MessageRevokeResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.NetCallResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.PassthroughResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.PutFriendResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.SendMessageResponseHandler;
import com.qiyukf.nimlib.protocol.response.ack.UpdateMyTeamRoleResponseHandler;
import com.qiyukf.nimlib.protocol.response.apns.GetApnsConfigResponseHandler;
import com.qiyukf.nimlib.protocol.response.apns.UpdateApnsInfoResponseHandler;
import com.qiyukf.nimlib.protocol.response.auth.AuthResponseHandler;
import com.qiyukf.nimlib.protocol.response.event.EventPushResponseHandler;
import com.qiyukf.nimlib.protocol.response.event.EventReceiptResponseHandler;
import com.qiyukf.nimlib.protocol.response.event.GrantLogAbuseResponseHandler;
import com.qiyukf.nimlib.protocol.response.event.PublishEventResponseHandler;
import com.qiyukf.nimlib.protocol.response.event.SubscribeEventResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.AddFriendResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.BlockFriendResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.DeleteFriendResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.FriendApplyResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.FriendTagResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.GetFriendInfoResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.GetFriendListResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.GetFriendStateResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.MuteFriendResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.SetFriendAliasResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.SyncFriendResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.UpdateFriendResponseHandler;
import com.qiyukf.nimlib.protocol.response.friend.VerifyFriendResponseHandler;
import com.qiyukf.nimlib.protocol.response.link.HeartbeatResponseHandler;
import com.qiyukf.nimlib.protocol.response.link.LinkStatusResponseHandler;
import com.qiyukf.nimlib.protocol.response.link.NetworkDelayResponseHandler;
import com.qiyukf.nimlib.protocol.response.notify.NotifySettingResponseHandler;
import com.qiyukf.nimlib.protocol.response.session.GetUserValueResponseHandler;
import com.qiyukf.nimlib.protocol.response.session.LoadSessionResponseHandler;
import com.qiyukf.nimlib.protocol.response.session.RemoveSessionResponseHandler;
import com.qiyukf.nimlib.protocol.response.session.SetUserValueResponseHandler;
import com.qiyukf.nimlib.protocol.response.sync.SyncResponseHandler;
import com.qiyukf.nimlib.protocol.response.upload.UploadFileResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.BatchQueryOnlineStateResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.CustomSyncResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.GetBlackListResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.GetMutedListResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.GetUserValuesResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.RandomOnlineStateResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.SetNopResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.SetOnlineStateResponseHandler;
import com.qiyukf.nimlib.protocol.response.user.UserOnlineSyncResponseHandler;
import com.qiyukf.nimlib.push.login.handler.LocalSessionResponseHandler;
import com.qiyukf.nimlib.push.login.handler.LoginResponseHandler;
import com.qiyukf.nimlib.push.login.handler.ReloginResponseHandler;
import com.qiyukf.nimlib.push.login.request.LocalSessionRequest;
import com.qiyukf.nimlib.push.login.request.LoginRegisterRequest;
import com.qiyukf.nimlib.push.login.request.LoginRequest;
import com.qiyukf.nimlib.push.login.request.ReloginRequest;

import java.util.Map;

/**
 * 响应处理器注册表
 */
final class ResponseHandlerRegistry extends ResponseFactory {

    /**
     * 在分发器的线程池中注册全部响应处理器
     */
    @Override
    public final void registerHandlers() {
        // The work is handed to the dispatcher's executor instead of running inline. This method
        // therefore returns at once, and a caller cannot assume any handler is registered when it
        // does. Registration runs on whatever thread the executor provides, ordered against other
        // tasks on that executor as the executor decides.
        ResponseDispatcher.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                // ResponseHandlerRegistry.this passes the enclosing registry. A bare this at this
                // point would refer to the anonymous Runnable, which is not a registry.
                registerAll(ResponseHandlerRegistry.this);
            }
        });
    }

    /**
     * Registers every built-in pairing and then the plugin handlers, in one fixed order, and logs
     * once at the end. Because it is public and static it can also be called directly on any
     * registry, and it then runs synchronously on the caller's thread. Each call builds fresh
     * handler objects. Calling it twice on the same registry therefore registers new instances for
     * classes that were already registered, and the result depends on how register treats a
     * repeated key.
     */
    public static void registerAll(ResponseHandlerRegistry registry) {

        // The login, relogin and local-session handlers are each constructed with false. What that
        // flag controls is defined in those handler classes, so check their constructors before
        // changing it for only one of them.
        registry.register(LoginRequest.class, new LoginResponseHandler(false));

        // Heartbeat, network delay and sync each get a handler instance of their own. This differs
        // from the grouped registrations further down, which reuse one object for several classes.
        registry.register(HeartbeatRequest.class, new HeartbeatResponseHandler());
        registry.register(NetworkDelayRequest.class, new NetworkDelayResponseHandler());
        registry.register(SyncRequest.class, new SyncResponseHandler());


        // Relogin and local session are registered separately from login, each with its own new
        // handler carrying the same false argument.
        registry.register(ReloginRequest.class, new ReloginResponseHandler(false));
        registry.register(LocalSessionRequest.class, new LocalSessionResponseHandler(false));
        // Plain acks and message receipts each get a separate handler. A change to one therefore
        // does not reach the other.
        registry.register(AckRequest.class, new AckResponseHandler());
        registry.register(MessageReceiptRequest.class, new MessageReceiptResponseHandler());


        // One AuthResponseHandler object serves six classes: logout, kick other, auth check, token
        // refresh, exit and kick device. A reply to any of them reaches the same instance, so a
        // change to that handler's behaviour or state affects all six at once.
        Class<LogoutRequest> codeC = LogoutRequest.class;
        AuthResponseHandler generalNIMACKHandler = new AuthResponseHandler();
        registry.register(codeC, generalNIMACKHandler);
        registry.register(KickOtherRequest.class, generalNIMACKHandler);
        registry.register(AuthCheckRequest.class, generalNIMACKHandler);
        registry.register(TokenRefreshRequest.class, generalNIMACKHandler);
        registry.register(ExitRequest.class, generalNIMACKHandler);
        registry.register(KickDeviceRequest.class, generalNIMACKHandler);


        // Group info sync and the three group queries (info, list, members) share one
        // GetGroupInfoResponseHandler instance.
        Class<GroupInfoSyncRequest> getGroupInfoResponseCodeClass = GroupInfoSyncRequest.class;
        GetGroupInfoResponseHandler getGroupInfoResponseHandler = new GetGroupInfoResponseHandler();
        registry.register(getGroupInfoResponseCodeClass, getGroupInfoResponseHandler);
        registry.register(GetGroupInfoRequest.class, getGroupInfoResponseHandler);
        registry.register(GetGroupListRequest.class, getGroupInfoResponseHandler);
        registry.register(GetGroupMembersRequest.class, getGroupInfoResponseHandler);

        // ResponsePacket is used as a request key here, and it is mapped together with
        // GetTeamMembersRequest to a single MessageAckHandler instance. The handler's type comes
        // from the MessageAckHandler import, not from the names of the local variables.
        Class<ResponsePacket> getTeamMembersResponseCodeClass = ResponsePacket.class;
        MessageAckHandler getTeamMembersResponseHandler = new MessageAckHandler();
        registry.register(getTeamMembersResponseCodeClass, getTeamMembersResponseHandler);
        registry.register(GetTeamMembersRequest.class, getTeamMembersResponseHandler);

        // AcceptMuteRequest gets its own handler.
        registry.register(AcceptMuteRequest.class, new AcceptMuteResponseHandler());

        // Updating one's own team role and team role sync share a single handler. A reply from
        // either path is processed by the same object.
        Class<UpdateMyTeamRoleRequest> updateMyTeamRoleCodeClass = UpdateMyTeamRoleRequest.class;
        UpdateMyTeamRoleResponseHandler updateMyTeamRoleHandler = new UpdateMyTeamRoleResponseHandler();
        registry.register(updateMyTeamRoleCodeClass, updateMyTeamRoleHandler);
        registry.register(TeamRoleSyncRequest.class, updateMyTeamRoleHandler);

        // GetAllUserTeamsRequest gets its own handler.
        registry.register(GetAllUserTeamsRequest.class, new GetAllUserTeamsResponseHandler());

        // 以下请求不需要处理响应
        registry.register(DeleteExtensionRequest.class, null);
        registry.register(SetExtensionRequest.class, null);
        registry.register(SetCollectBlobRequest.class, null);


        // A send and its retry share the handler, so the reply to a retried send is processed by
        // the same object that processes replies to first attempts.
        Class<SendMessageRequest> sendMessageKlass = SendMessageRequest.class;
        SendMessageResponseHandler sendMessageHandler = new SendMessageResponseHandler();
        registry.register(sendMessageKlass, sendMessageHandler);
        registry.register(SendMessageRetryRequest.class, sendMessageHandler);


        // The passthrough request, its ack and its retry share one handler instance, in the same
        // way as the send and retry pair above.
        Class<PassthroughRequest> passthroughKlass = PassthroughRequest.class;
        PassthroughResponseHandler passthroughHandler = new PassthroughResponseHandler();
        registry.register(passthroughKlass, passthroughHandler);
        registry.register(PassthroughAckRequest.class, passthroughHandler);
        registry.register(PassthroughRetryRequest.class, passthroughHandler);


        // Put-friend, its ack and its retry form a three-class group on one
        // PutFriendResponseHandler.
        Class<PutFriendRequest> friendsPutKlass = PutFriendRequest.class;
        PutFriendResponseHandler friendPutHandler = new PutFriendResponseHandler();
        registry.register(friendsPutKlass, friendPutHandler);
        registry.register(PutFriendAckRequest.class, friendPutHandler);
        registry.register(PutFriendRetryRequest.class, friendPutHandler);


        // Most friend operations from here on get one handler per class. The exceptions are sync
        // with its ack, tag set with tag remove, and two notify classes that are given null.
        registry.register(AddFriendRequest.class, new AddFriendResponseHandler());
        registry.register(DeleteFriendRequest.class, new DeleteFriendResponseHandler());
        registry.register(UpdateFriendRequest.class, new UpdateFriendResponseHandler());
        registry.register(GetFriendListRequest.class, new GetFriendListResponseHandler());
        // Friend sync and its ack share one handler, so the ack's reply reaches the same object as
        // the sync reply.
        Class<SyncFriendRequest> syncFriendKlass = SyncFriendRequest.class;
        SyncFriendResponseHandler syncFriendHandler = new SyncFriendResponseHandler();
        registry.register(syncFriendKlass, syncFriendHandler);
        registry.register(SyncFriendAckRequest.class, syncFriendHandler);
        // As with the extension requests above, null is passed here and again for
        // FriendNotifyAckRequest. The class is registered without a handler object.
        registry.register(FriendNotifyRequest.class, null);
        registry.register(VerifyFriendRequest.class, new VerifyFriendResponseHandler());
        registry.register(FriendNotifyAckRequest.class, null);
        registry.register(SetFriendAliasRequest.class, new SetFriendAliasResponseHandler());
        // Setting and removing a friend tag share one FriendTagResponseHandler.
        Class<SetFriendTagRequest> friendTagKlass = SetFriendTagRequest.class;
        FriendTagResponseHandler friendTagHandler = new FriendTagResponseHandler();
        registry.register(friendTagKlass, friendTagHandler);
        registry.register(RemoveFriendTagRequest.class, friendTagHandler);
        registry.register(GetFriendInfoRequest.class, new GetFriendInfoResponseHandler());
        registry.register(GetFriendStateRequest.class, new GetFriendStateResponseHandler());
        registry.register(MuteFriendRequest.class, new MuteFriendResponseHandler());
        registry.register(BlockFriendRequest.class, new BlockFriendResponseHandler());
        registry.register(FriendApplyRequest.class, new FriendApplyResponseHandler());


        // ChatroomSyncRequest is filed here under the friend packet package, but it shares the
        // chatroom handler with ChatroomRequest.
        Class<ChatroomRequest> chatroomKlass = ChatroomRequest.class;
        ChatroomResponseHandler chatroomHandler = new ChatroomResponseHandler();
        registry.register(chatroomKlass, chatroomHandler);
        registry.register(ChatroomSyncRequest.class, chatroomHandler);


        // Getting the black list has a handler, while setting it is registered below with null.
        // The same split recurs for the muted list, so only the get side of each pair is given a
        // handler here.
        registry.register(GetBlackListRequest.class, new GetBlackListResponseHandler());

        registry.register(SetBlackListRequest.class, null);

        // Setting online state and batch-querying it use two different handler classes.
        registry.register(SetOnlineStateRequest.class, new SetOnlineStateResponseHandler());

        registry.register(BatchQueryOnlineStateRequest.class, new BatchQueryOnlineStateResponseHandler());

        registry.register(GetMutedListRequest.class, new GetMutedListResponseHandler());

        registry.register(SetMuteListRequest.class, null);

        // SetNopRequest gets its own handler.
        registry.register(SetNopRequest.class, new SetNopResponseHandler());


        // The APNs info, token, sound and badge updates all share one
        // UpdateApnsInfoResponseHandler. Reading the APNs config uses a separate handler.
        Class<UpdateApnsInfoRequest> updateAPNsInfoKlass = UpdateApnsInfoRequest.class;
        UpdateApnsInfoResponseHandler updateAPNsInfoHandler = new UpdateApnsInfoResponseHandler();
        registry.register(updateAPNsInfoKlass, updateAPNsInfoHandler);
        registry.register(UpdateApnsTokenRequest.class, updateAPNsInfoHandler);
        registry.register(UpdateApnsSoundRequest.class, updateAPNsInfoHandler);
        registry.register(UpdateApnsBadgeRequest.class, updateAPNsInfoHandler);

        registry.register(GetApnsConfigRequest.class, new GetApnsConfigResponseHandler());

        // Four session-load classes share one LoadSessionResponseHandler: the load itself, its
        // ack, its retry and the paged load.
        Class<LoadSessionRequest> loadSessionAckKlass = LoadSessionRequest.class;
        LoadSessionResponseHandler loadSessionAckHandler = new LoadSessionResponseHandler();
        registry.register(loadSessionAckKlass, loadSessionAckHandler);
        registry.register(LoadSessionAckRequest.class, loadSessionAckHandler);
        registry.register(LoadSessionRetryRequest.class, loadSessionAckHandler);
        registry.register(LoadSessionPageRequest.class, loadSessionAckHandler);

        // Eight session classes share one RemoveSessionResponseHandler: remove, query, update,
        // clear, mark-read and stick, plus the delete and query requests from the link package.
        // For example, a reply to SessionStickRequest is handled by the very same object as a
        // reply to RemoveSessionRequest.
        Class<RemoveSessionRequest> removeSessionAckKlass = RemoveSessionRequest.class;
        RemoveSessionResponseHandler removeSessionAckHandler = new RemoveSessionResponseHandler();
        registry.register(removeSessionAckKlass, removeSessionAckHandler);
        registry.register(QuerySessionRequest.class, removeSessionAckHandler);
        registry.register(UpdateSessionRequest.class, removeSessionAckHandler);
        registry.register(ClearSessionRequest.class, removeSessionAckHandler);
        registry.register(MarkSessionReadRequest.class, removeSessionAckHandler);
        registry.register(SessionStickRequest.class, removeSessionAckHandler);
        registry.register(SessionDeleteRequest.class, removeSessionAckHandler);
        registry.register(SessionQueryRequest.class, removeSessionAckHandler);


        // LoginRegisterRequest and KickLocalClientRequest are registered with null, unlike
        // LoginRequest, which has a handler above.
        registry.register(LoginRegisterRequest.class, null);

        registry.register(KickLocalClientRequest.class, null);


        // The notify setting, random online state, set user value, custom sync and user online
        // sync requests each get their own handler from here down.
        registry.register(NotifySettingRequest.class, new NotifySettingResponseHandler());


        registry.register(RandomOnlineStateRequest.class, new RandomOnlineStateResponseHandler());

        registry.register(SetUserValueRequest.class, new SetUserValueResponseHandler());

        registry.register(CustomSyncRequest.class, new CustomSyncResponseHandler());

        registry.register(UserOnlineSyncRequest.class, new UserOnlineSyncResponseHandler());

        // 注册的插件
        for (Map.Entry entry : PluginResponseRegistry.getInstance().getHandlers().entrySet()) {
            // Each plugin entry is cast with raw types, the key to Class and the value to
            // ResponseHandler. An entry of any other type throws ClassCastException at this point,
            // and that stops the rest of registerAll, including the final log line. Plugins are
            // registered after the built-in entries above and before those below, so if a class is
            // registered both here and elsewhere, the outcome depends on how register treats a
            // repeat.
            registry.register((Class) entry.getKey(), (ResponseHandler) entry.getValue());
        }

        // The chatroom intercept request is registered with null after the plugins rather than
        // with the other null entries.
        registry.register(ChatRoomInterceptRequest.class, null);

        // Getting one user value and getting several use two separate handler classes.
        registry.register(GetUserValueRequest.class, new GetUserValueResponseHandler());

        registry.register(GetUserValuesRequest.class, new GetUserValuesResponseHandler());


        // Five net call classes share the one NetCallResponseHandler created here: call, ack,
        // hangup, control and keep. Each class is held in a numbered local only to be passed to
        // register.
        Class<NetCallRequest> netCallKey1 = NetCallRequest.class;
        NetCallResponseHandler netCallHandler = new NetCallResponseHandler();
        registry.register(netCallKey1, netCallHandler);

        // The ack, hangup, control and keep classes reuse netCallHandler rather than creating new
        // handlers.
        Class<NetCallAckRequest> netCallKey2 = NetCallAckRequest.class;
        registry.register(netCallKey2, netCallHandler);

        Class<NetCallHangupRequest> netCallKey3 = NetCallHangupRequest.class;
        registry.register(netCallKey3, netCallHandler);

        Class<NetCallControlRequest> netCallKey4 = NetCallControlRequest.class;
        registry.register(netCallKey4, netCallHandler);

        Class<NetCallKeepRequest> netCallKey5 = NetCallKeepRequest.class;
        registry.register(netCallKey5, netCallHandler);


        // Upload and resumed upload share one UploadFileResponseHandler.
        Class<UploadFileRequest> uploadFileKey1 = UploadFileRequest.class;
        UploadFileResponseHandler uploadFileHandler = new UploadFileResponseHandler();
        registry.register(uploadFileKey1, uploadFileHandler);

        Class<UploadFileResumeRequest> uploadFileKey2 = UploadFileResumeRequest.class;
        registry.register(uploadFileKey2, uploadFileHandler);


        // Five download classes share one DownloadFileResponseHandler: download, ack, retry,
        // progress and cancel. DownloadRetryRequest is imported from the link package but still
        // joins this group.
        Class<DownloadFileRequest> downloadFileKey1 = DownloadFileRequest.class;
        DownloadFileResponseHandler downloadFileHandler = new DownloadFileResponseHandler();
        registry.register(downloadFileKey1, downloadFileHandler);

        Class<DownloadFileAckRequest> downloadFileKey2 = DownloadFileAckRequest.class;
        registry.register(downloadFileKey2, downloadFileHandler);


        // The retry, progress and cancel classes are added to the same downloadFileHandler rather
        // than being given handlers of their own.
        Class<DownloadRetryRequest> downloadFileKey3 = DownloadRetryRequest.class;
        registry.register(downloadFileKey3, downloadFileHandler);

        Class<DownloadFileProgressRequest> downloadFileKey4 = DownloadFileProgressRequest.class;
        registry.register(downloadFileKey4, downloadFileHandler);


        Class<DownloadFileCancelRequest> downloadFileKey5 = DownloadFileCancelRequest.class;
        registry.register(downloadFileKey5, downloadFileHandler);


        // Fetching logs and its ack share one handler.
        Class<FetchLogRequest> fetchLogKey1 = FetchLogRequest.class;
        FetchLogResponseHandler fetchLogHandler = new FetchLogResponseHandler();
        registry.register(fetchLogKey1, fetchLogHandler);

        Class<FetchLogAckRequest> fetchLogKey2 = FetchLogAckRequest.class;
        registry.register(fetchLogKey2, fetchLogHandler);


        // Grant log abuse and its ack share one handler.
        Class<GrantLogAbuseRequest> grantLogAbuseKey1 = GrantLogAbuseRequest.class;
        GrantLogAbuseResponseHandler grantLogAbuseHandler = new GrantLogAbuseResponseHandler();
        registry.register(grantLogAbuseKey1, grantLogAbuseHandler);

        Class<GrantLogAbuseAckRequest> grantLogAbuseKey2 = GrantLogAbuseAckRequest.class;
        registry.register(grantLogAbuseKey2, grantLogAbuseHandler);


        // Five subscription classes share one SubscribeEventResponseHandler: subscribe,
        // unsubscribe, query, unsubscribe-all and the subscribe ack.
        Class<SubscribeEventRequest> eventSubCmd1 = SubscribeEventRequest.class;
        SubscribeEventResponseHandler eventSubAckHandler = new SubscribeEventResponseHandler();
        registry.register(eventSubCmd1, eventSubAckHandler);
        registry.register(UnsubscribeEventRequest.class, eventSubAckHandler);
        registry.register(QuerySubscribeRequest.class, eventSubAckHandler);
        registry.register(UnsubscribeAllRequest.class, eventSubAckHandler);
        registry.register(SubscribeAckRequest.class, eventSubAckHandler);


        // Four publish classes share one handler: publish, ack, retry and sync.
        Class<PublishEventRequest> eventPublishCmd = PublishEventRequest.class;
        PublishEventResponseHandler eventPublishAckHandler = new PublishEventResponseHandler();
        registry.register(eventPublishCmd, eventPublishAckHandler);
        registry.register(PublishEventAckRequest.class, eventPublishAckHandler);
        registry.register(PublishEventRetryRequest.class, eventPublishAckHandler);
        registry.register(PublishEventSyncRequest.class, eventPublishAckHandler);


        // Seven event push classes share one EventPushResponseHandler: push, ack, batch, sync,
        // offline, online and config.
        Class<EventPushRequest> eventSubCmd12 = EventPushRequest.class;
        EventPushResponseHandler eventPushAckHandler = new EventPushResponseHandler();
        registry.register(eventSubCmd12, eventPushAckHandler);
        registry.register(EventPushAckRequest.class, eventPushAckHandler);
        registry.register(EventPushBatchRequest.class, eventPushAckHandler);
        registry.register(EventPushSyncRequest.class, eventPushAckHandler);
        registry.register(EventPushOfflineRequest.class, eventPushAckHandler);
        registry.register(EventPushOnlineRequest.class, eventPushAckHandler);
        registry.register(EventPushConfigRequest.class, eventPushAckHandler);


        // Three event receipt classes share one EventReceiptResponseHandler: receipt, ack and
        // sync.
        Class<EventReceiptRequest> messageReceiptAckKey1 = EventReceiptRequest.class;
        EventReceiptResponseHandler messageReceiptAckHandler = new EventReceiptResponseHandler();
        registry.register(messageReceiptAckKey1, messageReceiptAckHandler);
        registry.register(EventReceiptAckRequest.class, messageReceiptAckHandler);
        registry.register(EventReceiptSyncRequest.class, messageReceiptAckHandler);

        // Link status, message history and message revoke each get their own handler as the last
        // built-in registrations.
        registry.register(LinkStatusRequest.class, new LinkStatusResponseHandler());
        registry.register(MessageHistoryRequest.class, new MessageHistoryResponseHandler());
        registry.register(MessageRevokeRequest.class, new MessageRevokeResponseHandler());
        // This is logged only after every registration above has run. If any step throws, the line
        // is never written, so its absence from the log shows that registration stopped early.
        SdkLogger.info("ResponseFactoryUI register handlers done");
    }

    /**
     * The constructor registers nothing. The table stays empty until registerHandlers or
     * registerAll runs.
     */
    public ResponseHandlerRegistry() {

    }

    /**
     * Holder for the single shared instance. The JVM initialises INSTANCE only when InstanceHolder
     * is first used, and class initialisation runs once under the JVM's own locking.
     */
    public static final class InstanceHolder {

        /**
         * Creating the instance does not fill its table. registerHandlers must still be called on
         * it.
         */
        static ResponseHandlerRegistry INSTANCE = new ResponseHandlerRegistry();
    }

}
