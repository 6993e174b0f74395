// Stand-in for the mvvmhabit framework: the base of the app's data repository.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
