/*
 * Push command with code 0 that carries one integer switch flag. The flag is written to and read
 * back from CommandData under the key APP_CLIENT_SWITCH_FLAG.
 */
package com.vivo.push.command;

import com.vivo.push.CommandData;
import com.vivo.push.PushCommand;

/**
 * 默认命令
 */
public final class DefaultCommand extends PushCommand {
    private int switchFlag;

    public DefaultCommand() {
        super(0);
    }

    @Override
    public final void save(CommandData data) {
        if (data != null) {
            data.putInt("APP_CLIENT_SWITCH_FLAG", this.switchFlag);
        }
    }

    @Override
    public final void restore(CommandData data) {
        if (data != null) {
            // A missing key restores 0, the same value as an unset field.
            this.switchFlag = data.getInt("APP_CLIENT_SWITCH_FLAG", 0);
        }
    }

    @Override
    public final String toString() {
        return "DefaultCommand";
    }

    public final void setSwitchFlag(int switchFlag) {
        this.switchFlag = switchFlag;
    }
}
