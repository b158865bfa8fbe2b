// Stand-in for the server's API: the server itself. Its main loads the plug-in jar named on the
// command line, runs the scheduler 20 ticks a second, and on "stop" or end of input disables it.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public final class Bukkit {

    private static final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private static long currentTick;
    private static volatile boolean running = true;

    /** Runs the task first after delay ticks, then every period ticks. */
    public static void runTaskTimer(Runnable task, long delay, long period) {
        tasks.put(task, new long[] {currentTick + delay, period});
    }

    public static void tick() {
        currentTick++;
        for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
            long[] time = task.getValue();
            if (time[0] <= currentTick) {
                time[0] = currentTick + time[1];
                task.getKey().run();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = JavaPluginLoader.enablePlugin(new File(args[0]), new File("plugins"));
        new Thread(() -> {
            Scanner console = new Scanner(System.in);
            while (console.hasNextLine() && !console.nextLine().trim().equals("stop")) {
                System.out.println("Unknown command. Type \"stop\" to stop the server.");
            }
            running = false;
        }).start();
        while (running) {
            tick();
            Thread.sleep(50);
        }
        plugin.onDisable();
        System.out.println("Disabled " + plugin.getDataFolder().getName() + "; server stopped.");
    }
}
