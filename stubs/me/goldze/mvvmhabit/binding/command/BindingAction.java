// Stand-in for the mvvmhabit framework: an action a binding command runs.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
