/*
 * Translates readable class, method and field names into names listed in
 * utilclasses/lobf/client.lobf under the working directory. Class lookups match "CL:" lines
 * directly on their last slash-separated part. Method and field lookups first get from
 * getSeargeName the column-0 name that methods.lobf or fields.lobf pairs with the readable name,
 * confirmed in client.lobf under the requested class, and then return part of the matching line's
 * second token. Names found only under other classes go into the static checkedSearge list, which
 * the method and field lookups consult on every later call. Each lookup reopens and rescans the
 * files, and one that finds nothing returns an empty string.
 */
package net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class ConfParserClient {
    /**
     * Returns the second space-separated token of the first "CL:" line whose last slash-separated
     * part equals realName. For example, "CL: xy a/b/Block" with realName "Block" gives "xy".
     */
    public CharSequence getObfusClass(String realName) {
        BufferedReader inputClient = null;
        try {
            File bin = new File(".");

            try {
                // Resolves the working directory, and every lobf file is read from its
                // utilclasses/lobf subfolder.
                File jarpath = new File(bin.getCanonicalPath());
                FileReader input = new FileReader(new File(jarpath.getAbsolutePath() + "/utilclasses/lobf/client.lobf"));
                inputClient = new BufferedReader(input);
            } catch(FileNotFoundException e) {
                e.printStackTrace();
            } catch(IOException e) {
                e.printStackTrace();
            }

            String line;
            // The null check skips reading when the file failed to open, so "" is returned; that
            // error was already printed above.
            while (inputClient != null && (line = inputClient.readLine()) != null) {
                String[] lineSplit = line.split("/");
                if (line.startsWith("CL:") && lineSplit[lineSplit.length - 1].contentEquals(realName)) {
                    return line.split(" ")[1];
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(inputClient);
        }
        return "";
    }

    /**
     * Holds column-0 names that client.lobf showed only under a class other than the one being
     * looked up, and the lookups pass over them. The list is static and public, so entries persist
     * across calls and instances, and this class only ever adds to it.
     */
    public static ArrayList<String> checkedSearge = new ArrayList<String>();
    private static String classBuffer = "";

    /**
     * Finds an "MD:" line whose fourth token is a path p/p/p/Class/name, with Class equal to
     * realClass and name equal to getSeargeName's result for realName. It returns the part after
     * the first slash of that line's second token. For example, "MD: ab/c (I)V x/y/z/Block/func_1
     * (I)V" yields "c" when realClass is "Block" and the lookup gives "func_1".
     */
    public CharSequence getObfusMethod(String realName, String realClass) {
        System.out.println("Attempting to map " + realName + " in class " + realClass);
        File bin = new File(".");
        BufferedReader inputClient = null;
        String clientLine = "";
        try {
            File jarpath = new File(bin.getCanonicalPath());
            FileReader inputC = new FileReader(new File(jarpath.getAbsolutePath() + "/utilclasses/lobf/client.lobf"));
            inputClient = new BufferedReader(inputC);
            
            while((clientLine = inputClient.readLine()) != null) {
                String obfuscatedClassField = clientLine.split(" ")[1];
                String methodPackage = null, methodName = null, className = null;
                // A line is skipped if it has fewer than four space-separated tokens, or if its
                // fourth token has fewer than five slash-separated parts.
                try {
                    methodPackage = clientLine.split(" ")[3];
                    methodName = methodPackage.split("/")[4];
                    className = methodPackage.split("/")[3];
                } catch (ArrayIndexOutOfBoundsException e) {
                    continue;
                }
                if (realClass.contentEquals(className)) {
                    // A name already rejected as belonging to another class is not tried again.
                    if (!checkedSearge.contains(methodName)) {
                        if(clientLine.startsWith("MD:")) {
                            try {
                                // getSeargeName runs again for each candidate line, reopening all
                                // three files and possibly adding to checkedSearge. If it returns
                                // null, contentEquals throws NullPointerException. The empty catch
                                // then just moves on to the next line, and it does the same when
                                // the second token has no slash.
                                if (methodPackage.split("/")[4].contentEquals(getSeargeName(realName, realClass, false))) {
                                    System.out.println("Mapping method " + realName + " to obf: " + obfuscatedClassField.split("/")[1]);
                                    return obfuscatedClassField.split("/")[1];
                                }
                            } catch (ArrayIndexOutOfBoundsException e) {
                            } catch (NullPointerException e) {
                            }
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(inputClient);
        }
        // Reached when no line matched or when client.lobf could not be read.
        System.out.println(">>>Failed to map method " + realName);
        return "";
    }
    
    /**
     * Uses the same scan and matching as getObfusMethod, but returns the fifth slash-separated
     * part of the second token. If that token has fewer than five parts, the exception is caught
     * and the line is skipped.
     */
    public CharSequence getObfusMethodInClientPackage(String realName, String realClass) {
        System.out.println("Attempting to map " + realName + " in class " + realClass);
        File bin = new File(".");
        BufferedReader inputClient = null;
        String clientLine = "";
        try {
            File jarpath = new File(bin.getCanonicalPath());
            FileReader inputC = new FileReader(new File(jarpath.getAbsolutePath() + "/utilclasses/lobf/client.lobf"));
            inputClient = new BufferedReader(inputC);
            
            while((clientLine = inputClient.readLine()) != null) {
                String obfuscatedClassField = clientLine.split(" ")[1];
                String methodPackage = null, methodName = null, className = null;
                try {
                    methodPackage = clientLine.split(" ")[3];
                    methodName = methodPackage.split("/")[4];
                    className = methodPackage.split("/")[3];
                } catch (ArrayIndexOutOfBoundsException e) {
                    continue;
                }
                if (realClass.contentEquals(className)) {
                    if (!checkedSearge.contains(methodName)) {
                        if(clientLine.startsWith("MD:")) {
                            try {
                                if (methodPackage.split("/")[4].contentEquals(getSeargeName(realName, realClass, false))) {
                                    System.out.println("Mapping method " + realName + " to obf: " + obfuscatedClassField.split("/")[1]);
                                    return obfuscatedClassField.split("/")[4];
                                }
                            } catch (ArrayIndexOutOfBoundsException e) {
                            } catch (NullPointerException e) {
                            }
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(inputClient);
        }
        System.out.println(">>>Failed to map method " + realName);
        return "";
    }
    
    /**
     * Finds an "FD:" line whose third token is a path p/p/p/Class/name, with Class equal to
     * realClass and name equal to getSeargeName(realName, realClass, true). It returns the part
     * after the first slash of the second token. For example, "FD: ab/c x/y/z/Block/field_2" gives
     * "c" for realClass "Block" when the lookup returns "field_2".
     */
    public CharSequence getObfusField(String realName, String realClass) {
        System.out.println("Attempting to map " + realName + " in class " + realClass);
        File bin = new File(".");
        BufferedReader inputClient = null;
        String clientLine = "";
        try {
            File jarpath = new File(bin.getCanonicalPath());
            FileReader inputC = new FileReader(new File(jarpath.getAbsolutePath() + "/utilclasses/lobf/client.lobf"));
            inputClient = new BufferedReader(inputC);
            
            while((clientLine = inputClient.readLine()) != null) {
                String fieldPackage = clientLine.split(" ")[2];
                String obfuscatedClassField = clientLine.split(" ")[1];
                String fieldName = null, className = null;
                try {
                    fieldName = fieldPackage.split("/")[4];
                    className = fieldPackage.split("/")[3];
                } catch (ArrayIndexOutOfBoundsException e) {
                    continue;
                }
                if (!checkedSearge.contains(fieldName)) {
                    if (realClass.contentEquals(className)) {
                        if (!realClass.contentEquals(classBuffer)) {
                            if (clientLine.startsWith("FD:")) {
                                // Recomputed for every "FD:" line of realClass; each call reopens
                                // the three files and may grow checkedSearge.
                                String seargeName = getSeargeName(realName, realClass, true);
                                // A null means no "FD:" line has the candidate Searge name, so this
                                // line is skipped.
                                if (seargeName == null) {
                                    continue;
                                }
                                try {
                                    if (fieldName.contentEquals(seargeName)) {
                                        System.out.println("Mapping field " + realName + " to obf: " + obfuscatedClassField.split("/")[1]);
                                        return obfuscatedClassField.split("/")[1];
                                    }
                                } catch (ArrayIndexOutOfBoundsException e) {
                                } catch (NullPointerException e) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(inputClient);
        }
        System.out.println(">>>Failed to map field " + realName);
        return "";
    }
    
    /**
     * Looks realName up in fields.lobf or methods.lobf, where column 0 holds the Searge name and
     * column 1 the readable name. The first candidate not yet in checkedSearge is then verified
     * against client.lobf; a candidate found only in other classes is rejected and the next one is
     * tried. Returns "" if no candidate is left and null if client.lobf lacks the candidate.
     */
    private String getSeargeName(String realName, String className, boolean field) {
        File bin = new File(".");
        BufferedReader inputMethods = null;
        BufferedReader inputFields = null;
        BufferedReader inputClient = null;
        try {
            File jarpath = new File(bin.getCanonicalPath());
            // All three readers are opened before either branch runs. A missing file of any kind
            // therefore ends the lookup: the exception is printed, readers already opened are
            // closed, and "" is returned.
            inputMethods = new BufferedReader(new FileReader(new File(jarpath.getAbsolutePath() + "/utilclasses/lobf/methods.lobf")));
            inputFields = new BufferedReader(new FileReader(new File(jarpath.getAbsolutePath() + "/utilclasses/lobf/fields.lobf")));
            inputClient = new BufferedReader(new FileReader(new File(jarpath.getAbsolutePath() + "/utilclasses/lobf/client.lobf")));

            if(field) {
                String line = "";
                // The outer loop runs only once: the inner loop reads to end of file and the break
                // then leaves.
                while (true) {
                    while ((line = inputFields.readLine()) != null) {
                        String deObfName;
                        try {
                            // A row without a second comma-separated column is skipped. For
                            // example, the row "field_5,health" offers candidate "field_5" for
                            // realName "health".
                            deObfName = line.split(",")[1];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            continue;
                        }
                        String seargeName = line.split(",")[0];
                        if (!checkedSearge.contains(seargeName)) {
                            // The readable name must match exactly, including case.
                            if(deObfName.contentEquals(realName)) {
                                // client.lobf is scanned forward from its current position and
                                // never rewound. A rejected candidate leads on to the next matching
                                // row through a fresh lookup.
                                return searchClientForFieldMatch(seargeName, className, inputClient, realName);
                            }
                        }   
                    }
                    break;
                }
            }
            else if(!field) {
                String line = "";
                while (true) {
                    while ((line = inputMethods.readLine()) != null) {
                        String deObfName;
                        try {
                            deObfName = line.split(",")[1];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            continue;
                        }
                        String seargeName = line.split(",")[0];
                        if (!checkedSearge.contains(seargeName)) {
                            if(deObfName.contentEquals(realName)) {
                                return searchClientForMethodMatch(seargeName, className, inputClient, realName);
                            }
                        }   
                    }
                    break;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The readers close only after any nested retry has returned, so each level of retry
            // keeps its own three files open in the meantime.
            close(inputMethods, inputFields, inputClient);
        }
        // Also reached when a file is missing or reading fails.
        return "";
    }
    
    /**
     * Returns possibleFieldMatch if an "FD:" line has that Searge name under className. If only
     * other classes have it, returns the retried lookup, and null if no line has it.
     */
    private String searchClientForFieldMatch(String possibleFieldMatch, String className, BufferedReader inputClient, String realName) {
        String clientLine = "";
        try {
            // getSeargeName opens a new client.lobf reader on each call and hands it to a single
            // search, so this scan starts at the top of the file.
            while((clientLine = inputClient.readLine()) != null) {
                if(clientLine.startsWith("FD:")) {
                    String fieldPackage = clientLine.split(" ")[2];
                    String containingClass = fieldPackage.split("/")[3];
                    String lineSearge = "";
                    try {
                        lineSearge = fieldPackage.split("/")[4];
                    } catch (ArrayIndexOutOfBoundsException e) {
                    }
                    // A match under another class does not stop the scan; a later line under
                    // className can still be returned.
                    if (lineSearge.contentEquals(possibleFieldMatch)) {
                        if(className.contentEquals(containingClass)) {
                            return lineSearge;
                        } else {
                            // Searge name belongs to another class: skip it and retry the lookup
                            // once the scan ends
                            checkedSearge.add(lineSearge);
                        }
                    }
                }
            }
            // For example, suppose candidate "field_5" appears only under "Item" while className
            // is "Block". It is added to checkedSearge and the scan ends. getSeargeName then runs
            // again, skips "field_5" and returns whatever the next candidate yields, which may be
            // a name, "" or null.
            return checkedSearge.contains(possibleFieldMatch) ? getSeargeName(realName, className, true) : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also returned when reading client.lobf fails.
        return null;
    }
    
    /**
     * Works like searchClientForFieldMatch but over "MD:" lines, taking the path from the fourth
     * token rather than the third. It returns possibleMethodMatch when found under className,
     * retries through getSeargeName(..., false) when it was seen only under other classes, and
     * returns null when no line has it.
     */
    private String searchClientForMethodMatch(String possibleMethodMatch, String className, BufferedReader inputClient, String realName) {
        String clientLine = "";
        try {
            while((clientLine = inputClient.readLine()) != null) {
                if(clientLine.startsWith("MD:")) {
                    String methodPackage = clientLine.split(" ")[3];
                    String containingClass = methodPackage.split("/")[3];
                    String lineSearge = "";
                    try {
                        lineSearge = methodPackage.split("/")[4];
                    } catch (ArrayIndexOutOfBoundsException e) {
                    }
                    if (lineSearge.contentEquals(possibleMethodMatch)) {
                        if(containingClass.contentEquals(className)) {
                            return lineSearge;
                        } else {
                            // Searge name belongs to another class: skip it and retry the lookup
                            // once the scan ends
                            checkedSearge.add(lineSearge);
                        }
                    }
                }
            }
            return checkedSearge.contains(possibleMethodMatch) ? getSeargeName(realName, className, false) : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Closes each reader that was opened; readers left null by a failed open are skipped.
     */
    private static void close(BufferedReader... readers) {
        for (BufferedReader reader : readers) {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // A failure closing one reader is printed, and the remaining readers are still
                // closed.
                e.printStackTrace();
            }
        }
    }
}
