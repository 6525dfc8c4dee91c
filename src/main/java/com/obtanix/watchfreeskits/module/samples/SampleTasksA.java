/*
 * Groups independent sample routines that share no state. Static greeters print a fixed line, and
 * loops spin ten empty iterations. Date getters return fresh Date objects, clock checks compare a
 * saved time against later reads, and wrappers throw an unchecked exception. No method calls
 * another, so they can run in any order.
 */
package com.obtanix.watchfreeskits.module.samples;

import java.util.Date;

public class SampleTasksA {

    /**
     * Ignores args, which may be null or empty since it is never read, and prints Hello followed
     * by the line separator to standard output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other greeters, takes a main-style String array that it never reads, so any value,
     * including null, gives the same single line.
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the body ten times, with i going from 0 through 9; i is local, so nothing outlives the
     * call.
     */
    public void runLoopOne() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Each call builds a new Date stamped with the current time, so two calls return distinct
     * objects and changing one leaves the other alone.
     */
    public Date currentDateOne() { return new Date(); }

    public Date currentDateTwo() { return new Date(); }

    public Date currentDateThree() { return new Date(); }

    /**
     * Saves one clock reading, then each branch test takes a fresh one, so the less-than and equal
     * tests may see different instants.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch runs only if the clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Example: with a saved time of 1000, a first fresh read of 1000 fails the less-than
            // test, then a second fresh read of 1001 fails the equality, so this line prints even
            // though time had not yet moved at the first check.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFour() { return new Date(); }

    public Date currentDateFive() { return new Date(); }

    public void checkClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so the method needs no throws clause and
     * callers see getCause() return it.
     */
    public void throwWrappedOne()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSix() { return new Date(); }

    public Date currentDateSeven() { return new Date(); }

    public void runLoopFive() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrappedThree()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateEight() { return new Date(); }

    public void throwWrappedFour()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateNine() { return new Date(); }

    public Date currentDateTen() { return new Date(); }

    public void throwWrappedFive()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateEleven() { return new Date(); }

    public Date currentDateTwelve() { return new Date(); }

    /**
     * Same three-way comparison as checkClockOne; the equal case is common because two reads
     * within the same millisecond return the same value.
     */
    public void checkClockSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThirteen() { return new Date(); }

    public Date currentDateFourteen() { return new Date(); }

    public void checkClockEight() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the empty counting loops; it returns only after i reaches 10.
     */
    public void runLoopSix() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

}
