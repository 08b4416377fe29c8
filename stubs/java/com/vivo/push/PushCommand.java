// Stand-in for the vivo push SDK (vendor jar, not served): base of the push commands, typed by a command number.
package com.vivo.push;

public abstract class PushCommand {
    private final int command;

    public PushCommand(int command) { this.command = command; }

    public final int getCommand() { return command; }

    public abstract void save(CommandData data);

    public abstract void restore(CommandData data);
}
